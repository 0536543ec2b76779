/*
 * Provider that builds a new Cache on every get(), reading the context, name and version from
 * three providers at that moment.
 */
package unnamed;

import android.content.Context;

public final class CacheFactory implements ValueHolder {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<String> nameProvider;
    public final InstanceProvider<Integer> versionProvider;

    public CacheFactory(InstanceProvider<Context> contextProvider, InstanceProvider<String> nameProvider, InstanceProvider<Integer> versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public Object get() {
        // intValue unboxes the version, so a provider returning null throws NullPointerException.
        return new Cache(this.contextProvider.get(), this.nameProvider.get(), this.versionProvider.get().intValue());
    }
}
