package unnamed;

/** Stand-in for an inlined Google services internal: a source of settings by name. */
public interface zc1 {
    Object e(String name);
}
