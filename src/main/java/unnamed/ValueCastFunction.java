/*
 * Singleton Kotlin lambda that narrows a Results.Item to Value, returning null for any other item
 * type so callers can filter those items out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueCastFunction extends Lambda implements Function1 {
    public static final ValueCastFunction INSTANCE = new ValueCastFunction();

    public ValueCastFunction() {
        super(1);
    }

    @java.lang.Override()
    public Object invoke(Object o) {
        Results.Item item = (Results.Item) o;
        return (Value) (!(item instanceof Value) ? null : item);
    }
}
