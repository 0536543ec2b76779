package unnamed;

/** Stand-in for an inlined Google services internal: a lambda that reads one flag value. */
public interface i22 {
    Object a();
}
