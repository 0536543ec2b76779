package unnamed;

/**
 * Stand-in for an inlined kotlin-reflect type-system internal: a type that TypeContext.adjust
 * takes and gives back.
 */
public interface Adjustable {
}
