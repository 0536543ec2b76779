package unnamed;

/** Stand-in for an inlined Google services internal: the android-id delete feature flag. */
public interface AndroidIdDeleteFeature {
    boolean isEnabled();
}
