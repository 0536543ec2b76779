/*
 * Lets a value of type T be produced when it is given a Resolver<T>.
 */
package unnamed;

public interface Resolvable<T> {

    T resolve(final Resolver<T> resolver);

}
