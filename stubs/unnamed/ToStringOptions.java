package unnamed;

/** Stand-in for an inlined Google services internal: options of ToStringHelper, which uses none. */
public final class ToStringOptions {
}
