package unnamed;

/** Stand-in for an inlined play-services-places internal (not served): the marker type of CodedInputReader's constructor. */
public final class gr1 {
}
