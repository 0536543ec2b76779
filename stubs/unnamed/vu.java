package unnamed;

import android.graphics.Rect;

/** Stand-in for the obfuscated bounds adapter of customview's FocusStrategy, which is not public. */
public interface vu<T> {
    void a(T item, Rect outBounds);
}
