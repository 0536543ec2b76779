/*
 * Factory used by CachedProperty's soft cache. Each call creates a new CachedGetter bound to the
 * property, so an emptied cache is refilled with an equivalent getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetterInitializer extends Lambda implements Function0 {

    public final CachedProperty property;

    public GetterInitializer(CachedProperty cachedProperty) {
        super(0);
        this.property = cachedProperty;
    }

    @Override
    public Object invoke() {
        return new CachedProperty.CachedGetter<>(this.property);
    }
}
