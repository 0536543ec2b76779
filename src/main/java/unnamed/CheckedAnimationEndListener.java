/*
 * When an animation ends, sets the host's checkbox to the host's stored checked state and then
 * starts the host's animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CheckedAnimationEndListener extends AnimatorListenerAdapter {
    public CheckedAnimationEndListener(CheckableHost pj) {
        host = pj;
    }

    public final CheckableHost host;

    @Override
    public void onAnimationEnd(Animator animation) {
        host.checkBox.setChecked(host.checked);
        host.animator.start();
    }
}
