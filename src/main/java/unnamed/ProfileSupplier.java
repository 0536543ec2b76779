/*
 * Singleton ObjectSupplier that returns the value from ProfileFlags.supplier, cast to
 * ProfileFlagValues, after touching the FlagRegistry list.
 */
package unnamed;

import java.util.List;

public final class ProfileSupplier implements ObjectSupplier {
    public static final ObjectSupplier INSTANCE = new ProfileSupplier();

    @java.lang.Override()
    public final Object get() {
        // triggers FlagRegistry's static initialisation
        List registry = FlagRegistry.entries;
        return ((ProfileFlagValues) ProfileFlags.supplier.get()).value();
    }
}
