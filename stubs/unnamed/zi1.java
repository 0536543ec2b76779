package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of measurement flags, which answers their defaults. */
public final class zi1 implements xd1<cj1> {
    public static final zi1 h = new zi1();

    @Override
    public cj1 a() {
        return () -> false;
    }
}
