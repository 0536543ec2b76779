/*
 * Runnable that, under the holder's lock, takes the pending ImageContext out of field g and clears
 * g before calling f. A second run therefore finds nothing unless g was set again.
 */
package unnamed;

public final class PendingRunnable implements Runnable
{
    public final rf runnable;

    public PendingRunnable(rf imageHolder) {
        this.runnable = imageHolder;
    }

    @Override
    public final void run() {
        rf imageHolder = runnable;

        synchronized (imageHolder) {
            ImageContext pending = imageHolder.g;
            if (pending != null) {
                imageHolder.g = null;
                imageHolder.f(pending);
            }
        }
    }
}
