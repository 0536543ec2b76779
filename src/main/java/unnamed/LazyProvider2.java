/*
 * Process-wide provider: the static instance wraps a new ValueSource in a Wrapper and passes it
 * through ProviderUtils.memoize, and get returns that provider's value cast to ProvidedValue.
 */
package unnamed;

public final class LazyProvider2 implements Provider2
{
    public static LazyProvider2 instance;
    public final Provider2<ProvidedValue> provider;
    
    static {
        LazyProvider2.instance = new LazyProvider2();
    }
    
    public LazyProvider2() {
        final ValueSource source = new ValueSource();
        final Wrapper wrapper = new Wrapper<>(source);
        this.provider = ProviderUtils.memoize(wrapper);
    }
    
    @Override
    public final Object get() {
        return (ProvidedValue) this.provider.get();
    }
}
