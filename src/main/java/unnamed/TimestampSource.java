/*
 * Supplies a long timestamp on each now() call, so code can read the time without calling a clock
 * directly.
 */
package unnamed;

public interface TimestampSource {
    long now();
}
