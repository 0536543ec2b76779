/*
 * Dagger factory that returns the Application from the wrapped provider. It fails with
 * NullPointerException if the module is null, or if the provider yields null, using the message
 * about non-@Nullable @Provides methods.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class NonNullProviderFactory
        implements Factory<Application> {
    public final AndroidModule module;
    public final Provider<Application> provider;

    public NonNullProviderFactory(
            final AndroidModule module,
            final Provider<Application> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Application get() {
        final AndroidModule module = this.module;
        final Application value = this.provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
