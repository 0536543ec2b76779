package unnamed;

/** Stand-in for an inlined Firebase components internal: the component runtime, whose components are made lazily. */
public class im2 {
    public static final int e = 0;
}
