package unnamed;

import android.view.View;

public class WindowInsetsListener implements InsetsApplier {
    public final InsetsHandler insetsListener;

    public WindowInsetsListener(InsetsHandler listener) {
        this.insetsListener = listener;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        final int initialTopInset = insets.getSystemWindowInsetTop();
        int top = insetsListener.computeTop(insets, null);

        InsetsCompat newInsets;
        // Insets are rebuilt only when the top changes, and left, right and bottom are kept.
        // Otherwise the same object is dispatched.
        if (initialTopInset != top) {
            newInsets = insets.replaceInsets(insets.getSystemWindowInsetLeft(), top,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        } else {
            newInsets = insets;
        }

        return ViewHelper.dispatchInsets(v, newInsets);
    }
}
