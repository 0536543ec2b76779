package unnamed;

import java.util.Objects;

public final class NonNullProviderFactory
        implements fs4 {
    public final tc4 module;
    public final cz4<c84> provider;

    public NonNullProviderFactory(
            final tc4 module,
            final cz4<c84> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The provided value is checked here, so a null result fails at this point with
     * NullPointerException instead of reaching the injection site.
     */
    @Override
    public Object get() {
        final tc4 module = this.module;
        final c84 value = this.provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
