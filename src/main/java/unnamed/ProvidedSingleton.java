/*
 * Shared INSTANCE whose get() returns the Product from a provider that ProviderUtils.memoize
 * builds once, around a Wrapper of a ProductFactory.
 */
package unnamed;

public final class ProvidedSingleton implements Provider2 {

    public final Provider2<Product> provider;
    public static ProvidedSingleton INSTANCE = new ProvidedSingleton();

    public ProvidedSingleton() {
        ProductFactory product = new ProductFactory();
        Wrapper wrapper = new Wrapper<>(product);
        provider = ProviderUtils.memoize(wrapper);
    }

    @Override
    public final Object get() {
        Product product = provider.get();
        return product;
    }
}
