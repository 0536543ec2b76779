/*
 * Wraps a Kotlin reflection property with no parameters so that its getter object and its delegate
 * value are created lazily and cached. get() and invoke() both go through the cached getter's
 * call(). The getter sits behind a soft reference from ReflectProperties.lazySoft, so it can be
 * built again through GetterInitializer. The delegate is computed by DelegateInitializer under
 * PUBLICATION mode, where concurrent first calls may each compute but only one result is kept.
 * Both constructors set up the same two caches, and each initializer holds a back-reference to
 * this object.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.ReflectProperties;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public class CachedProperty<R> extends KPropertyImpl<R> implements KProperty0<R> {

    /**
     * When the cache is empty, invoking it builds a new CachedGetter through GetterInitializer.
     */
    public final ReflectProperties.LazySoftVal<CachedProperty.CachedGetter<R>> getterCache;
    public final Lazy<Object> delegateCache;

    public CachedProperty(KDeclarationContainerImpl container, String name, String signature, Object receiver) {
        super(container, name, signature, receiver);
        getterCache = ReflectProperties.lazySoft(new GetterInitializer(this));
        delegateCache = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DelegateInitializer(this));
    }

    @Override
    public R get() {
        // Uses call() rather than invoke(), because CachedGetter.invoke() calls back into get()
        // and would recurse forever.
        return getGetter().call();
    }

    @Override
    public Object getDelegate() {
        return delegateCache.getValue();
    }

    @Override
    public R invoke() {
        return get();
    }

    @Override
    public CachedGetter<R> getGetter() {
        // This unchecked cast holds because GetterInitializer is the only factory given to the
        // cache, and it always returns a CachedGetter.
        return (CachedGetter<R>) getterCache.invoke();
    }

    public KPropertyImpl.Getter getterImpl() {
        return getGetter();
    }

    /**
     * Builds the same caches as the other constructor, so a change to one constructor must also be
     * made in the other.
     */
    public CachedProperty(KDeclarationContainerImpl container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        getterCache = ReflectProperties.lazySoft(new GetterInitializer(this));
        delegateCache = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DelegateInitializer(this));
    }

    static public final class CachedGetter<R> extends KPropertyImpl.Getter<R> implements KProperty0.Getter<R> {

        public final CachedProperty<R> property;

        public CachedGetter(CachedProperty<? extends R> property) {
            // The unchecked cast narrows the wildcard so that the getter can return R.
            this.property = (CachedProperty<R>) property;
        }

        @Override
        public R invoke() {
            return property.get();
        }

        public KProperty getPropertyRef() {
            return property;
        }

        @Override
        public KPropertyImpl getProperty() {
            return property;
        }
    }
}
