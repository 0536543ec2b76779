/*
 * Turns an Input into a value of type T.
 */
package unnamed;

public interface Mapper<T> {
    T map(Input input);
}
