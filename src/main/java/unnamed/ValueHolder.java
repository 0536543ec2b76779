/*
 * Provider sub-interface that adds no methods; get() yields a T.
 */
package unnamed;

import javax.inject.Provider;

public interface ValueHolder<T> extends Provider<T> {
}
