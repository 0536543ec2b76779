package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of measurement flags, which answers their defaults. */
public final class kj1 implements xd1<jj1> {
    public static final kj1 h = new kj1();

    @Override
    public jj1 a() {
        return () -> 0L;
    }
}
