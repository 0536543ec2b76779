package unnamed;

/** Stand-in for an inlined Google services internal: a group of measurement feature flags. */
public interface FeatureFlagValues {
    boolean isEnabled();
}
