/*
 * Supplies FeatureFlagValues through a provider built by ProviderUtils.memoize around a Wrapper of
 * FeatureFlagValuesImpl. isEnabled reads the flag through the shared INSTANCE.
 */
package unnamed;

public final class FeatureFlags implements Provider2 {
    public static FeatureFlags INSTANCE = new FeatureFlags();
    public final Provider2<FeatureFlagValues> provider = ProviderUtils.memoize(new Wrapper<FeatureFlagValues>(new FeatureFlagValuesImpl()));

    public static boolean isEnabled() {
        return ((FeatureFlagValues) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlagValues) this.provider.get();
    }
}
