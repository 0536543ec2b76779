/*
 * Ends one remove animation of a RecyclerView item for an AnimatedItemAnimator. When the animation
 * ends, it detaches from the ViewPropertyAnimator, restores full opacity, reports the holder as
 * finished, drops it from removeAnimations and lets the animator check whether all its animations
 * are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class RemoveAnimatorListener extends AnimatorListenerAdapter  {
    public final AnimatedItemAnimator adapter;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animator;
    public final View itemView;

    public RemoveAnimatorListener(AnimatedItemAnimator adapter, RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View view) {
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        itemView = view;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        // Clearing the listener keeps this callback from firing again when the same view's
        // animator runs another animation.
        this.animator.setListener((Animator.AnimatorListener) null);
        // The removed view was faded out; alpha goes back to 1 so the holder is not invisible when
        // it is reused.
        this.itemView.setAlpha(1.0f);
        this.adapter.dispatchAnimationFinished(this.holder);
        // The holder must leave removeAnimations before dispatchFinishedWhenDone runs, or that
        // check would still count it as running.
        this.adapter.removeAnimations.remove(this.holder);

        this.adapter.dispatchFinishedWhenDone();
    }
    
    @Override
    public void onAnimationStart(final Animator animator) {
        Objects.requireNonNull(this.adapter);
    }
}
