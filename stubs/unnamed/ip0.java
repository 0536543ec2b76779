package unnamed;

/** Stand-in for an inlined datatransport internal: the client info of an event. */
public abstract class ip0 {
}
