package unnamed;

/** Stand-in for an inlined Google services internal: a supplier that hands out one given instance. */
public final class Wrapper<T> implements Provider<T> {
    public final T instance;

    public Wrapper(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
