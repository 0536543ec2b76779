package unnamed;

/**
 * Joins f95 and ds5 and declares no members of its own.
 */
public interface ScopedSource extends f95, ds5 {
}
