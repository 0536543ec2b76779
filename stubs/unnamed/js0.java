package unnamed;

/** Stand-in for an inlined datatransport internal: the SQLite event store's function type. */
public final class js0 {
    public interface b {
        Object apply(Object input);
    }
}
