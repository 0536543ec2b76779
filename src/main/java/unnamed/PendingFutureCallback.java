/*
 * Reacts to the outcome of an observer's pending future. Either way it clears the observer's
 * mPendingFuture, and when given a Throwable it also removes every pending item from the future
 * handler and empties the list.
 */
package unnamed;

import java.util.List;

public class PendingFutureCallback implements lk {

    public final PreviewStreamStateObserver observer;

    public final List pendingItems;

    public final FutureHandler futureHandler;

    public PendingFutureCallback(PreviewStreamStateObserver observer, List pendingItems, FutureHandler futureHandler) {
        this.observer = observer;
        this.pendingItems = pendingItems;
        this.futureHandler = futureHandler;
    }

    @Override
    public void a(Throwable th2) {
        // The future reference is dropped first; the pending items are removed only when the list
        // is non-empty.
        this.observer.mPendingFuture = null;
        if (!this.pendingItems.isEmpty()) {
            for (PendingItem pendingItem : (List<PendingItem>) this.pendingItems) {
                ((FutureHandlerImpl) this.futureHandler).removeItem(pendingItem);
            }
            this.pendingItems.clear();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        this.observer.mPendingFuture = null;
    }
}
