package unnamed;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for the AppCompatDelegate status-guard step, which is not public: the top inset left
 * for the content once the status guard has taken its part.
 */
public interface InsetsHandler {
    int computeTop(WindowInsetsCompat insets, Rect rect);
}
