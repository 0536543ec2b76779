/*
 * When run, gives the callback's onFailure the call and failure.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;

/** Stand-in for retrofit's inlined callback-executor lambda: hands a failure to the callback. */
public final class FailureDispatch implements Runnable {
    public final CallAdapterFactory.ExecutorCallbackCall<?> call;
    public final Callback callback;
    public final Throwable failure;

    public FailureDispatch(CallAdapterFactory.ExecutorCallbackCall<?> call, Callback<?> callback, Throwable failure) {
        this.call = call;
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public void run() {
        callback.onFailure((Call) call, failure);
    }
}
