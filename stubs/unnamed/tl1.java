package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of measurement flags, which answers their defaults. */
public final class tl1 implements xd1<wl1> {
    public static final tl1 h = new tl1();

    @Override
    public wl1 a() {
        return () -> false;
    }
}
