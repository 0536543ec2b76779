/*
 * Supplies configuration values on demand: get asks the ServiceLocator singleton for its object,
 * casts it to ConfigProvider and returns that provider's values.
 */
package unnamed;

import java.util.List;

public final class ConfigValueProvider implements Provider {
    public static final Provider INSTANCE = new ConfigValueProvider();

    @Override
    public final Object get() {
        List defaults = ConfigDefaults.DEFAULTS;
        return ((ConfigProvider) ServiceLocator.INSTANCE.get()).getValues();
    }
}
