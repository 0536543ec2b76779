package unnamed;

/** Stand-in for an inlined Google measurement internal: the system clock. */
public final class DefaultClock implements Clock {
    public static final DefaultClock INSTANCE = new DefaultClock();
}
