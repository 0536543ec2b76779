package unnamed;

import android.view.View;

/**
 * Shows or hides (gone) a view.
 */
public final class ViewUtils {
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
