package unnamed;

/** Stand-in for an inlined Google measurement internal: the clock of the measurement service. */
public interface Clock {
}
