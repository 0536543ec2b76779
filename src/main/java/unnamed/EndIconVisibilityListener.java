package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener that makes the end icon visible when the animation is started.
 */
public class EndIconVisibilityListener extends AnimatorListenerAdapter {
    public final EndIconDelegate delegate;

    public EndIconVisibilityListener(EndIconDelegate endIconDelegate) {
        this.delegate = endIconDelegate;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The icon is shown when the animation starts rather than when it ends, so it is visible
        // while the animation plays.
        delegate.textInputLayout.setEndIconVisible(true);
    }
}
