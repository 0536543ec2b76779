package unnamed;

/** Stand-in for an inlined Google services internal: one group of measurement flags. */
public interface fl1 {
    boolean b();
}
