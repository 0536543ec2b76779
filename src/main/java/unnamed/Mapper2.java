/*
 * Two-step conversion contract: test with canMap, then convert with map.
 */
package unnamed;

public interface Mapper2<T, V> {
    boolean canMap(T t);
    V map(T t);
}
