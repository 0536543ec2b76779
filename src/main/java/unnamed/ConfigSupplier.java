/*
 * Singleton ObjectSupplier that returns the value from ConfigFlags.supplier, cast to
 * ConfigFlagValues, after touching the FlagRegistry list.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements ObjectSupplier {
    public static final ObjectSupplier INSTANCE = new ConfigSupplier();

    @java.lang.Override()
    public final Object get() {
        // triggers FlagRegistry's static initialisation
        List registry = FlagRegistry.entries;
        return ((ConfigFlagValues) ConfigFlags.supplier.get()).value();
    }
}
