package unnamed;

/** Stand-in for an inlined Google services internal: one group of measurement flags. */
public interface cj1 {
    boolean a();
}
