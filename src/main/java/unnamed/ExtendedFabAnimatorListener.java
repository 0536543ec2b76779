/*
 * Relays animator callbacks to the strategy object fab and remembers whether the current run was
 * cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabAnimatorListener extends AnimatorListenerAdapter {

    public final bg2 fab;
    public boolean cancelled;

    public ExtendedFabAnimatorListener(ExtendedFloatingActionButton button, bg2 strategy) {
        super();
        fab = strategy;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
        fab.a();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        fab.e();
        // A cancel sets the flag before the end callback arrives, so fab.g(null) runs only for
        // runs that finish normally; onAnimationStart resets the flag.
        if (!cancelled) {
            fab.g(null);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        fab.onAnimationStart(animator);
        cancelled = false;
    }
}
