package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabRevealEndListener
        extends AnimatorListenerAdapter {
    public final RevealWidget host;

    public FabRevealEndListener(FabTransformationBehavior fabTransformationBehavior, RevealWidget widget) {
        this.host = widget;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        RevealWidget.RevealInfo revealInfo = this.host.getRevealInfo();
        // A Float.MAX_VALUE radius gives the finished reveal no circle edge. The info read above
        // is changed, then written back.
        revealInfo.radius = Float.MAX_VALUE;
        this.host.setRevealInfo(revealInfo);
    }
}
