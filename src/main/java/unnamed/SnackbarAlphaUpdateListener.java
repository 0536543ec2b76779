/*
 * Fades a snackbar by copying each animation frame's value into its view's alpha; the animator
 * must produce Float values, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public SnackbarAlphaUpdateListener(BaseTransientBottomBar baseTransientBottomBar) {
        snackbar = baseTransientBottomBar;
    }

    public final BaseTransientBottomBar snackbar;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.snackbar.getView().setAlpha((Float)valueAnimator.getAnimatedValue());
    }
}
