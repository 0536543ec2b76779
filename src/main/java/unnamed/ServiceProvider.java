/*
 * Supplies ServiceHandle objects from a provider chain that each instance builds once:
 * ProviderUtils.memoize wraps a Wrapper around a new ServiceFactory, and get delegates to the
 * result.
 */
package unnamed;

public final class ServiceProvider implements Provider2 {
    public static ServiceProvider instance = new ServiceProvider();

    public final Provider2<ServiceHandle> provider;

    @Override
    public final Object get() {
        return (ServiceHandle) this.provider.get();
    }

    public ServiceProvider() {
        final ServiceFactory factory = new ServiceFactory();
        final Wrapper localProvider = new Wrapper<>(factory);
        this.provider = ProviderUtils.memoize(localProvider);
    }
}
