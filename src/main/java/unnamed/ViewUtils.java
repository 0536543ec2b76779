/*
 * Maps a boolean to a visibility: hidden views use GONE, so they take no layout space.
 */
package unnamed;

import android.view.View;

/**
 * Shows or hides views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
