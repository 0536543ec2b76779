package unnamed;

/** Stand-in for an inlined datatransport internal: the transport context of an event. */
public abstract class vp0 {
}
