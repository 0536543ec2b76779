/*
 * Clears a circular reveal once an animation ends, so the widget is no longer drawn clipped to the
 * reveal circle.
 */
package unnamed;

import com.google.android.material.circularreveal.CircularRevealWidget;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabRevealEndListener
        extends AnimatorListenerAdapter {
    public final CircularRevealWidget host;

    /**
     * The behavior argument is accepted but not stored; only the widget is kept.
     */
    public FabRevealEndListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget widget) {
        this.host = widget;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CircularRevealWidget.RevealInfo revealInfo = this.host.getRevealInfo();
        // In Material's RevealInfo, a radius of Float.MAX_VALUE marks the reveal as invalid, which
        // turns the circular clip off.
        revealInfo.radius = Float.MAX_VALUE;
        // The edited info is passed back through setRevealInfo so the widget applies the change.
        this.host.setRevealInfo(revealInfo);
    }
}
