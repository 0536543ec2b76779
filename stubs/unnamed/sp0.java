package unnamed;

/** Stand-in for an inlined datatransport internal: where an event comes from. */
public abstract class sp0 {
}
