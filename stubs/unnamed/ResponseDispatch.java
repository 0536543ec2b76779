package unnamed;

import java.io.IOException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for retrofit's inlined callback-executor lambda: hands a response to the callback on the
 * callback executor, or a failure when the call was canceled meanwhile.
 */
public final class ResponseDispatch implements Runnable {
    public final CallAdapterFactory.ExecutorCallbackCall<?> call;
    public final Callback callback;
    public final Response response;

    public ResponseDispatch(CallAdapterFactory.ExecutorCallbackCall<?> call, Callback<?> callback, Response<?> response) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (call.delegate.isCanceled()) {
            callback.onFailure((Call) call, new IOException("Canceled"));
        } else {
            callback.onResponse((Call) call, response);
        }
    }
}
