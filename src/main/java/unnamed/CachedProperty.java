package unnamed;

/**
 * Zero-argument reflected property. The getter and delegate are built on first use by
 * GetterInitializer and DelegateInitializer.
 */
public class CachedProperty<R> extends ReflectedProperty<R> implements ZeroArgProperty<R> {

    public final SoftLazyValue<CachedProperty.CachedGetter<R>> getterCache;
    public final LazyValue<Object> delegateCache;

    public CachedProperty(PropertyContainer container, String name, String signature, Object receiver) {
        super(container, name, signature, receiver);
        getterCache = new SoftLazyValue<>(new GetterInitializer(this));
        // Both constructors must set up getterCache and delegateCache the same way.
        delegateCache = Continuations.lazy(LazyMode.PUBLICATION, new DelegateInitializer(this));
    }

    @Override
    public R get() {
        // Goes through the getter's call(). CachedGetter.invoke() calls back into get(), so call()
        // must not route to invoke(), or the two would recurse.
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
        // Unchecked cast. getterCache only ever holds what GetterInitializer creates.
        return (CachedGetter<R>) getterCache.getValue();
    }

    @Override
    public ReflectedProperty.Getter getterImpl() {
        return getGetter();
    }

    public CachedProperty(PropertyContainer container, PropertyDescription descriptor) {
        super(container, descriptor);
        getterCache = new SoftLazyValue<>(new GetterInitializer(this));
        delegateCache = Continuations.lazy(LazyMode.PUBLICATION, new DelegateInitializer(this));
    }

    /**
     * Getter bound to one property. invoke() reads the value through property.get(), and both ref
     * accessors return that same property.
     */
    static public final class CachedGetter<R> extends ReflectedProperty.Getter<R> implements ZeroArgProperty.Getter<R> {

        public final CachedProperty<R> property;

        public CachedGetter(CachedProperty<? extends R> property) {
            // Unchecked cast, so that a getter built for a subtype property can be stored as
            // CachedProperty<R>.
            this.property = (CachedProperty<R>) property;
        }

        @Override
        public R invoke() {
            return property.get();
        }

        @Override
        public PropertyRef getPropertyRef() {
            return property;
        }

        @Override
        public ReflectedProperty getPropertyImpl() {
            return property;
        }
    }
}
