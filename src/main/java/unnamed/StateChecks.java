/*
 * Interface for objects that report two separate states: whether they are available and whether
 * they are enabled.
 */
package unnamed;

public interface StateChecks {
	boolean isAvailable();

	boolean isEnabled();
}
