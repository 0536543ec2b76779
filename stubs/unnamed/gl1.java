package unnamed;

/** Stand-in for an inlined Google services internal: the holder of a group of measurement flags, which answers their defaults. */
public final class gl1 implements xd1<fl1> {
    public static final gl1 h = new gl1();

    @Override
    public fl1 a() {
        return () -> false;
    }
}
