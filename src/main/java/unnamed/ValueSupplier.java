/*
 * Shared supplier whose get returns the value of the FlagValues that FlagSource.supplier provides.
 */
package unnamed;

import java.util.List;

public final class ValueSupplier implements ObjectSupplier {
    public static final ObjectSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        final List list = StaticRegistry.entries;
        return ((FlagValues) FlagSource.supplier.get()).getValue();
    }
}
