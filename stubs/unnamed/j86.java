package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for TensorFlow Lite Task's JNI helper (native, not served): registers a classifier
 * made from a model file and hands back its handle; an empty model file is refused.
 */
public final class j86 {
    public static final Map<Long, i86> handles = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong(1);

    private j86() {
    }

    public static long a(i86 initializer, String libraryName) {
        if (initializer.descriptor.getLength() == 0) {
            throw new IllegalArgumentException("Empty model file");
        }
        long handle = next.getAndIncrement();
        handles.put(handle, initializer);
        return handle;
    }
}
