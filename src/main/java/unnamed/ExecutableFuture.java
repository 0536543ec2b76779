package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that also accepts callbacks, each run on its own executor.
 */
public interface ExecutableFuture<V> extends Future<V> {
    /**
     * Registers a callback for this future.
     *
     * @param finalAction callback to run.
     * @param executor    executor which runs finalAction.
     */
    void addListener(Runnable finalAction, Executor executor);
}
