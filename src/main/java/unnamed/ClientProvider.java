/*
 * Builds a new ApiClient on every get() from the current values of two lazy holders, one for the
 * contest repository and one for the header store.
 */
package unnamed;

public final class ClientProvider implements ValueHolder {
    public final LazyValue<ContestRepository> ownerProvider;

    public final LazyValue<HeaderStore> headersProvider;

    public ClientProvider(LazyValue<ContestRepository> ownerProvider, LazyValue<HeaderStore> headersProvider) {
        this.ownerProvider = ownerProvider;
        this.headersProvider = headersProvider;
    }

    @Override
    public Object get() {
        return new ApiClient(this.ownerProvider.get(), this.headersProvider.get());
    }
}
