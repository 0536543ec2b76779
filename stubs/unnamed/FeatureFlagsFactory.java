package unnamed;

/** Stand-in for an inlined Google services internal: the defaults of a group of measurement feature flags. */
public final class FeatureFlagsFactory {
}
