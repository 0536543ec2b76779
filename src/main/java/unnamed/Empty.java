/*
 * Marker interface whose only shared value is the anonymous instance INSTANCE.
 */
package unnamed;

public interface Empty {
    Empty INSTANCE = new Empty() {};
}
