package unnamed;

/**
 * Stand-in for an inlined kotlin-reflect type-system internal: the simple type that TypeContext
 * returns for bounds and defaults.
 */
public interface ValueSpan {
}
