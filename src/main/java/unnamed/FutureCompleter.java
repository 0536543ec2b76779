/*
 * Resolves a wrapped future once, with either a value or an error, and then drops its references.
 * If the object is collected first, finalization fails a still-pending future, and it resolves
 * voidFuture when no completion was ever attempted.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

public final class FutureCompleter<T> {
    public Object tag;
    public FutureImpl<T> completer;
    public boolean completed;

    public ResolvableFuture<Void> voidFuture = ResolvableFuture.create();

    /**
     * completed becomes true even when there is no completer or the future was already done.
     * References are cleared only when this call actually set the future.
     */
    public boolean set(T result) {
        completed = true;
        boolean currentResult = completer != null && completer.settableFuture.set(result);

        if (currentResult) {
            clear();
        }
        return currentResult;
    }

    public final void clear() {
        this.tag = null;
        this.completer = null;
        this.voidFuture = null;
    }

    public boolean setException(Throwable exception) {
        completed = true;
        boolean currentResult = this.completer != null && this.completer.settableFuture.setException(exception);
        if (currentResult) {
            clear();
        }
        return currentResult;
    }

    @Override
    public void finalize() {
        // After a successful set or setException, completer is null, so nothing here runs.
        if (this.completer != null && !this.completer.isDone()) {
            Throwable gcException = new GarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag);
            this.completer.settableFuture.setException(gcException);
        }

        if (!this.completed && this.voidFuture != null) {
            voidFuture.set(null);
        }
    }
}
