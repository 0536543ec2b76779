package unnamed;

/**
 * Stands in for an inlined kotlin-reflect interface (obfuscated as ih5) that no served class
 * matches; DefaultEmptyBase implements it and declares no member of it.
 */
public interface ih5 {
}
