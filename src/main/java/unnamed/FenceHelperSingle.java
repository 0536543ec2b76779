/*
 * Single that hands its stored fence helper to each subscriber at once, synchronously, with an
 * empty disposable, so it cannot be cancelled.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

/**
 * Emits the given fence helper once.
 */
public final class FenceHelperSingle extends Single<FenceHelper> {
    public final FenceHelper helper;

    public FenceHelperSingle(FenceHelper helper) {
        this.helper = helper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super FenceHelper> observer) {
        observer.onSubscribe(Disposables.empty());
        observer.onSuccess(helper);
    }
}
