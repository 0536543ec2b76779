package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for TensorFlow Lite Task's JNI helper (native, not served): reads the model file (the
 * names of the categories it scores, one a line) into a classifier and hands back its handle; an
 * empty model file is refused.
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
        List<String> categories = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(initializer.descriptor.createInputStream(), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    categories.add(line.trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (categories.size() < 2) {
            throw new IllegalArgumentException("Not a valid model");
        }
        initializer.categories = categories;
        long handle = next.getAndIncrement();
        handles.put(handle, initializer);
        return handle;
    }
}
