package unnamed;

/** Stand-in for an inlined Google services internal: the default values of a group of measurement flags. */
public final class Source implements Model {
}
