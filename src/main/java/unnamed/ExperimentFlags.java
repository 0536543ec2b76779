/*
 * Supplies FeatureFlags through one shared instance, created when the class loads. get asks a
 * provider built by ProviderUtils.memoize over a FeatureFlagsFactory, and the static isEnabled
 * reads the flag from whatever that returns.
 */
package unnamed;

public final class ExperimentFlags
        implements Provider2 {
    public static ExperimentFlags instance = new ExperimentFlags();
    public final Provider2<FeatureFlags> provider;

    public ExperimentFlags() {
        FeatureFlagsFactory factory = new FeatureFlagsFactory();
        Wrapper wrapper = new Wrapper<>(factory);
        this.provider = ProviderUtils.memoize(wrapper);
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        FeatureFlags flags = this.provider.get();
        return flags;
    }
}
