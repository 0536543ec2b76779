/*
 * Runnable that later forwards two captured booleans, in constructor order, to the owner's
 * listener through onChange.
 */
package unnamed;

public final class DeferredInvoker implements Runnable {
    public final CaptureCallbacks owner;
    public final boolean flag2;
    public final boolean flag1;

    public DeferredInvoker(CaptureCallbacks owner, boolean flag1, boolean flag2) {
        this.owner = owner;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final void run() {
        this.owner.listener.onChange(flag1, flag2);
    }
}
