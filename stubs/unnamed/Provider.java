package unnamed;

/** Stand-in for an inlined Google services internal: a supplier of a flags object (the same as Provider2). */
public interface Provider<T> extends Provider2<T> {
}
