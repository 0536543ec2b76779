package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of measurement flags, which answers their defaults. */
public final class em1 implements xd1<dm1> {
    public static final em1 h = new em1();

    @Override
    public dm1 a() {
        return () -> false;
    }
}
