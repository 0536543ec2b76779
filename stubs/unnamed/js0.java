package unnamed;

/** Stand-in for an inlined datatransport internal: the SQLite event store's function type. */
public final class js0 {
    public static final mo0 k = new mo0("proto");

    public interface b {
        Object apply(Object input);
    }
}
