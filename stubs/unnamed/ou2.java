package unnamed;

/** Stand-in for an inlined Firebase internal: the event publisher a data collection setting is announced on. */
public interface ou2 {
}
