package unnamed;

/**
 * Stand-in for play-services-measurement's shaded protobuf-lite message base (not served), under a
 * second shaded name: the same base as GeneratedMessageLite here, with its dynamic method named p.
 */
public abstract class rf1<M extends rf1<M, B>, B extends rf1.b<M, B>> extends GeneratedMessageLite<M, B> {

    public abstract Object p(int method, Object arg0, Object arg1);

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        return p(method, arg0, arg1);
    }

    /** A modifiable copy of a list field, with room to grow. */
    public static <E> yf1<E> n(yf1<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static class a<T extends rf1<T, ?>> extends GeneratedMessageLite.a<T> implements gh1<T> {
        public a(T defaultInstance) {
            super(defaultInstance);
        }
    }

    public abstract static class b<M extends rf1<M, B>, B extends b<M, B>> extends GeneratedMessageLite.b<M, B> {
        protected b(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
