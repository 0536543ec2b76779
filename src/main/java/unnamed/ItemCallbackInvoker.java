/*
 * No-argument Kotlin lambda that passes one ValuableListItem to a callback from ItemListeners. The
 * callback is chosen by mode: 0 uses onItemClick and 1 uses onItemAction. A missing callback is
 * skipped and Unit is still returned. Any other mode throws.
 */
package unnamed;

public final class ItemCallbackInvoker extends Lambda implements Function0 {
    public final int mode;
    public final Object listeners;
    public final Object item;

    public ItemCallbackInvoker(int mode, Object listeners, Object item) {
        super(0);
        this.mode = mode;
        this.listeners = listeners;
        this.item = item;
    }

    @java.lang.Override()
    public final Object invoke() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Throwing null raises a NullPointerException for a mode that is not 0 or 1.
                throw null;
            }
            Function1 onItemAction = ((ItemListeners) listeners).onItemAction;
            if (onItemAction != null) {
                ValuableListItem item = (ValuableListItem) this.item;
                onItemAction.invoke(item);
            }
            return Unit.INSTANCE;
        }
        Function1 onItemClick = ((ItemListeners) listeners).onItemClick;
        if (onItemClick != null) {
            ValuableListItem item = (ValuableListItem) this.item;
            onItemClick.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
