/*
 * Adapts a source future for CallbackToFutureAdapter. Its result is forwarded through an identity
 * transform to the completer on a direct executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class NonCancellationPropagating implements CallbackToFutureAdapter.Resolver {
    public final ExecutableFuture source;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer futureCompleter) {
        ExecutableFuture executableFuture = this.source;
        // Passing the direct executor runs the forwarding on whichever thread completes the
        // source.
        FutureUtils.propagateTransform(false, executableFuture, FutureUtils.IDENTITY, futureCompleter, ExecutorUtils.directExecutor());
        String tag = "nonCancellationPropagating[" + executableFuture + "]";
        // CallbackToFutureAdapter uses this returned label when describing the adapted future.
        return tag;
    }

    public NonCancellationPropagating(ExecutableFuture executableFuture) {
        this.source = executableFuture;
    }
}
