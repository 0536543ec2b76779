package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of measurement flags, which answers their defaults. */
public final class al1 implements xd1<zk1> {
    public static final al1 h = new al1();

    @Override
    public zk1 a() {
        return () -> false;
    }
}
