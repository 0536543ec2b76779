/*
 * Marker combining BaseSpec with Cloneable.
 */
package unnamed;

public interface CloneableSpec extends BaseSpec, Cloneable {
}
