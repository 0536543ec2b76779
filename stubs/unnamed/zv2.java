package unnamed;

/** Stand-in for an inlined Firebase components internal: a lazy provider of a component. */
public interface zv2 {
    Object get();
}
