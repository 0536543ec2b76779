package unnamed;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture extends CompletableFuture {

    public final pb6 cancelHandler;

    public CancellableFuture(ub6.a job, pb6 cancelHandler) {
        this.cancelHandler = cancelHandler;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            cancelHandler.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }

}
