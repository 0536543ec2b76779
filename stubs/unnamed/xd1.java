package unnamed;

/** Stand-in for an inlined Google services internal: a supplier of a flag holder. */
public interface xd1<T> {
    T a();
}
