/*
 * A CompletableFuture that, when cancelled with interruption allowed, also cancels the Retrofit
 * Call it holds before marking itself cancelled.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.CallAdapter;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture extends CompletableFuture {

    public final Call<?> cancelHandler;

    public CancellableFuture(CallAdapter<?, ?> job, Call<?> cancelHandler) {
        this.cancelHandler = cancelHandler;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Without interruption only the future is marked cancelled; the Call is left alone.
        if (mayInterruptIfRunning) {
            cancelHandler.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }

}
