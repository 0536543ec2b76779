package unnamed;

/** Stand-in for an inlined Google services internal: a group of measurement flags. */
public interface Model {
}
