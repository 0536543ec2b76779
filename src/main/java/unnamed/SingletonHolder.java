/*
 * Lazy, thread-safe holder of one instance, built by double-checked locking.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds one instance, made on first use from the first caller's argument.
 */
public class SingletonHolder<T, A> {
    private Function1<? super A, ? extends T> creator;
    private volatile T instance;

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    public final T getInstance(A arg) {
        // A single volatile read; once the instance is set, calls return without locking.
        T i = instance;
        if (i != null) {
            return i;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have created it meanwhile.
            if (instance == null) {
                instance = creator.invoke(arg);
                // Dropped once used, so later arguments are ignored.
                creator = null;
            }
            return instance;
        }
    }
}
