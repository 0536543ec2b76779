/*
 * Zero-argument Kotlin lambda that hands one top-up item to the adapter's item callback when
 * invoked. It reads the callback at call time, so a callback set after construction is still used,
 * and it returns Unit even when none is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemCallbackAction extends Lambda implements Function0 {
    public final ValuablesAdapter adapter;
    public final TopUpOptionItem item;

    @Override
	public Object invoke() {
        Function1 itemCallback = this.adapter.itemCallback;
        if (itemCallback != null) {
            TopUpOptionItem item = this.item;
            Unit result = (Unit)itemCallback.invoke(item);
        }

        return Unit.INSTANCE;
    }

    public ItemCallbackAction(ValuablesAdapter adapter, TopUpOptionItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }
}
