package unnamed;

/** Stand-in for an inlined Google services internal: the dynamite loading flags. */
public interface uj1 {
    boolean a();
}
