package unnamed;

/** Stand-in for an inlined Google services internal: told when a settings source changes. */
public interface xc1 {
    void a();
}
