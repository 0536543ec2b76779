/*
 * Listener that only keeps a reference to the bottom bar it was created for.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarListener implements BottomBarListener {
    public final BaseTransientBottomBar bar;

    public SnackbarListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
}
