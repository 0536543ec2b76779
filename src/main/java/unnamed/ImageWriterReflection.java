package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

import java.lang.reflect.Method;

public final class ImageWriterReflection {
    /**
     * {@code ImageWriter.newInstance(Surface, int, int)}, or null where it cannot be found.
     */
    public static Method newInstanceMethod;

    static {
        // Looked up once when the class loads. The exception is swallowed so class loading never
        // fails.
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, int.class,
                    int.class);
        } catch (NoSuchMethodException e) {
        }
    }
}
