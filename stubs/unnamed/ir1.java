package unnamed;

/** Stand-in for an inlined play-services-places internal (not served): the field-reader view of a coded input, which nothing here calls. */
public final class ir1 {
}
