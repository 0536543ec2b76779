/*
 * Handles the end of a Completable. It keeps the upstream Disposable in its own AtomicReference,
 * runs an Action on completion or hands the Throwable to an error consumer, and then marks itself
 * disposed. A failure thrown inside either callback goes to RxJavaPlugins.onError, after fatal
 * errors are rethrown.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Consumer {
    public final Consumer<? super Throwable> errorConsumer;
    public final Action completeAction;

    public CallbackCompletableObserver(Action action) {
        // With this as the error consumer, errors reach RxJavaPlugins.onError wrapped in
        // OnErrorNotImplementedException.
        this.errorConsumer = this;
        this.completeAction = action;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        RxJavaPlugins.onError(new OnErrorNotImplementedException(th));
    }

    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(Disposable subscription) {
        // setOnce stores only the first Disposable; if one is already present, the new one is
        // disposed instead of replacing it.
        DisposableHelper.setOnce(this, subscription);
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        try {
            this.completeAction.run();
        } catch (Throwable th) {
            // A failure of the action goes to RxJavaPlugins.onError, never to errorConsumer.
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
        // lazySet to DISPOSED after the callback makes isDisposed return true without calling
        // dispose on the upstream, which has already terminated.
        lazySet(DisposableHelper.DISPOSED);
    }

    /**
     * This form lets the caller supply the error handler; a failure thrown by that handler still
     * ends at RxJavaPlugins.onError.
     */
    public CallbackCompletableObserver(Consumer<? super Throwable> consumer, Action action) {
        this.errorConsumer = consumer;
        this.completeAction = action;
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(Throwable th) {
        try {
            this.errorConsumer.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            RxJavaPlugins.onError(th2);
        }
        // Set after the consumer runs, so isDisposed is still false while the error is being
        // handled.
        lazySet(DisposableHelper.DISPOSED);
    }
}
