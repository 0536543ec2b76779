package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stands in for protobuf's UnsafeUtil (package-private in the served protobuf-javalite): reads and
 * writes an object field of a message at its memory offset.
 */
public final class MemoryAccess {
    private static final Unsafe UNSAFE = loadUnsafe();

    private MemoryAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
