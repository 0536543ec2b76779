package unnamed;

/** Stand-in for an inlined Google services internal: supplier helpers. */
public final class r21 {
    /** A supplier that asks the given one once and keeps the answer. */
    public static <T> xd1<T> y(final xd1<T> supplier) {
        return new xd1<T>() {
            private T value;
            private boolean done;

            @Override
            public synchronized T a() {
                if (!done) {
                    value = supplier.a();
                    done = true;
                }
                return value;
            }
        };
    }

    /** Runs a settings query and answers what it read. */
    public static Object B(vc1 query) {
        return query.a();
    }
}
