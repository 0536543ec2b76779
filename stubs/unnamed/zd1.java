package unnamed;

/** Stand-in for an inlined Google services internal: a supplier that hands out one given instance. */
public final class zd1<T> implements xd1<T> {
    public final T instance;

    public zd1(T instance) {
        this.instance = instance;
    }

    @Override
    public T a() {
        return instance;
    }
}
