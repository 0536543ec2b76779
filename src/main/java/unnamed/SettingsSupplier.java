/*
 * Singleton ObjectSupplier that returns the value from SettingsFlags.supplier, cast to
 * SettingsFlagValues, after touching the FlagRegistry list.
 */
package unnamed;

import java.util.List;

public final class SettingsSupplier implements ObjectSupplier {
    public static final ObjectSupplier INSTANCE = new SettingsSupplier();

    @java.lang.Override()
    public final Object get() {
        // triggers FlagRegistry's static initialisation
        List registry = FlagRegistry.entries;
        return ((SettingsFlagValues) SettingsFlags.supplier.get()).value();
    }
}
