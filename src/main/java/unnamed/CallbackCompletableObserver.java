package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference holds the upstream subscription, and DISPOSED marks it as terminated.
 */
public final class CallbackCompletableObserver extends AtomicReference<CreditUpdateSubscription> implements CompletableListener, CreditUpdateSubscription, ValueConsumer {
    public final ValueConsumer<? super Throwable> errorConsumer;
    public final RunnableAction completeAction;

    public CallbackCompletableObserver(RunnableAction action) {
        // With this as the error consumer, errors reach Continuations.onError wrapped in
        // OnErrorNotImplementedException.
        this.errorConsumer = this;
        this.completeAction = action;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Continuations.onError(new OnErrorNotImplementedException(th));
    }

    @Override // unnamed.CompletableListener
    public void onSubscribe(CreditUpdateSubscription subscription) {
        DisposableState.setOnce(this, subscription);
    }

    @Override // unnamed.CreditUpdateSubscription
    public void dispose() {
        DisposableState.dispose(this);
    }

    @Override // unnamed.CreditUpdateSubscription
    public boolean isDisposed() {
        return get() == DisposableState.DISPOSED;
    }

    @Override // unnamed.CompletableListener
    public void onComplete() {
        try {
            this.completeAction.run();
        } catch (Throwable th) {
            // A failure of the action goes to Continuations.onError, never to errorConsumer.
            AppExtensionsKt.rethrowFatalError(th);
            Continuations.onError(th);
        }
        // Set after the callback has run, so isDisposed() becomes true only once termination is
        // handled.
        lazySet(DisposableState.DISPOSED);
    }

    public CallbackCompletableObserver(ValueConsumer<? super Throwable> consumer, RunnableAction action) {
        this.errorConsumer = consumer;
        this.completeAction = action;
    }

    @Override // unnamed.CompletableListener
    public void onError(Throwable th) {
        try {
            this.errorConsumer.accept(th);
        } catch (Throwable th2) {
            // A throwing error consumer still leaves the observer disposed below.
            AppExtensionsKt.rethrowFatalError(th2);
            Continuations.onError(th2);
        }
        lazySet(DisposableState.DISPOSED);
    }
}
