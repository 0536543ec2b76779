/*
 * Lets an InsetsHandler replace the top system window inset before the insets reach a view,
 * keeping the left, right and bottom insets as they were.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final InsetsHandler insetsListener;

    public WindowInsetsListener(InsetsHandler listener) {
        this.insetsListener = listener;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        final int initialTopInset = insets.getSystemWindowInsetTop();
        int top = insetsListener.computeTop(insets, null);

        WindowInsetsCompat newInsets;
        // New insets are built only when the top changes: a top of 48 computed as 0 is replaced,
        // while an unchanged top passes the original object through.
        if (initialTopInset != top) {
            newInsets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), top,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        } else {
            newInsets = insets;
        }

        // The view's default inset handling applies the result, and whatever it returns goes back
        // to the caller.
        return ViewCompat.onApplyWindowInsets(v, newInsets);
    }
}
