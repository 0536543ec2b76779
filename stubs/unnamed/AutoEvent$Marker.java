package unnamed;

/** Stand-in for an inlined Crashlytics internal: the marker type of AutoEvent's generated constructor. */
public final class AutoEvent$Marker {
}
