/*
 * Joins the readable and writable source contracts into one type, adding nothing.
 */
package unnamed;

public interface CombinedLink extends ReadableSource, WritableSource {
}
