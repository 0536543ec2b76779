package unnamed;

/** Stand-in for an inlined datatransport internal: the payload encoding the event store writes by default. */
public final class mo0 {
    public final String name;

    public mo0(String name) {
        this.name = name;
    }
}
