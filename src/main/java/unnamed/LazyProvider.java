/*
 * Supplies ReferrerFlags by delegating get to a provider built by memoizing a wrapped
 * DelayedInstallReferrerFlag.
 */
package unnamed;

public final class LazyProvider implements Provider {
    public static LazyProvider INSTANCE = new LazyProvider();

    public final Provider<ReferrerFlags> provider;

    public LazyProvider() {
        provider = ProviderUtils.memoize(new Wrapper<>(new DelayedInstallReferrerFlag()));
    }

    @Override
    public final Object get() {
        return (ReferrerFlags) provider.get();
    }
}
