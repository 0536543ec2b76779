package unnamed;

/** Stand-in for an inlined Google services internal: a supplier of a flags object. */
public interface Provider2<T> {
    T get();
}
