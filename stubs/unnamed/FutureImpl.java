package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Stand-in for the future that CallbackToFutureAdapter hands out, which is not public: the
 * settable future a FutureCompleter completes.
 */
public class FutureImpl<T> {
    public final ResolvableFuture<T> settableFuture = ResolvableFuture.create();

    public boolean isDone() {
        return settableFuture.isDone();
    }
}
