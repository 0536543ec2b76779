/*
 * Provides ServiceResult objects. Each SingletonProvider wraps a ServiceFactory once, get
 * delegates to that wrapped provider, and a static instance is created when the class loads.
 */
package unnamed;

public final class SingletonProvider implements Provider2 {
    public final Provider2<ServiceResult> provider;

    public static unnamed.SingletonProvider instance;

    public SingletonProvider() {
        ServiceFactory serviceFactory = new ServiceFactory();
        Wrapper instanceSupplier = new Wrapper<>(serviceFactory);
        this.provider = ProviderUtils.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (unnamed.ServiceResult) this.provider.get();
    }

    static {
        instance = new SingletonProvider();
    }
}
