package unnamed;

/** Stand-in for an inlined Google services internal: supplier helpers. */
public final class ProviderUtils {
    /** A supplier that asks the given one once and keeps the answer. */
    public static <T> Provider<T> memoize(final Provider2<T> supplier) {
        return new Provider<T>() {
            private T value;
            private boolean done;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = supplier.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
