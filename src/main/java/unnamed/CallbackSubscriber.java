/*
 * Reactive Streams subscriber that passes each signal to a supplied callback and is itself the
 * Subscription and Disposable handed to its owner. The AtomicReference it extends holds the
 * upstream subscription. That subscription is set once in onSubscribe and replaced by the
 * CANCELLED marker on termination, dispose or cancel, so isDisposed only compares against that
 * marker. If the onSubscribe or onNext callback throws, upstream is cancelled and the error goes
 * through onError.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber<T> extends java.util.concurrent.atomic.AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Subscription> onSubscribe;

    public CallbackSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
    Consumer<? super Subscription> onSubscribe) {
        super();
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @java.lang.Override()
    public void onSubscribe(Subscription s) {
        // setOnce stores only the first subscription; SubscriptionHelper cancels a later one and
        // reports it instead of replacing the stored one.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // The callback gets this wrapper rather than s, so its request and cancel calls go
                // through the stored reference.
                onSubscribe.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.cancel();
                onError(e);
            }
        }
    }

    @java.lang.Override()
    public void onNext(T it) {
        // Items that arrive after termination or disposal are dropped silently.
        if (!isDisposed()) {
            try {
                onNext.accept(it);
            } catch (Throwable e) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError; only ordinary
                // failures are turned into onError.
                Exceptions.throwIfFatal(e);
                get().cancel();
                // Upstream was cancelled just before, but the reference is not yet CANCELLED, so
                // this call still reaches the error callback.
                onError(e);
            }
        }
    }

    @java.lang.Override()
    public void onError(Throwable e) {
        Object current = get();
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        if (current != cancelled) {
            // The marker is stored before the callback runs, so a second terminal signal takes the
            // else branch.
            lazySet(cancelled);
            try {
                onError.accept(e);
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                // Both the stream error and the callback's own failure go to the global handler
                // together.
                RxJavaPlugins.onError(new CompositeException(e, e1));
            }
        } else {
            // An error after termination or disposal cannot reach the callback, so it goes to the
            // global handler rather than being lost.
            RxJavaPlugins.onError(e);
        }
    }

    @java.lang.Override()
    public void onComplete() {
        Object current = get();
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        if (current != cancelled) {
            // A completion that arrives after cancellation is ignored without any report.
            lazySet(cancelled);
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @java.lang.Override()
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @java.lang.Override()
    public void dispose() {
        // Cancels the upstream subscription, if any, and stores CANCELLED, so later items and
        // terminal signals are ignored.
        SubscriptionHelper.cancel(this);
    }

    @java.lang.Override()
    public void request(long n) {
        get().request(n);
    }

    @java.lang.Override()
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }
}
