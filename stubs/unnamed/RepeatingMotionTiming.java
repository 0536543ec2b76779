package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import com.google.android.material.animation.MotionTiming;

/**
 * Stand-in for the part of material's MotionTiming that its own MotionSpec reaches privately:
 * the repeat count and mode read from an animator, applied with the timing.
 */
public class RepeatingMotionTiming extends MotionTiming {
    public int repeatCount = 0;
    public int repeatMode = ValueAnimator.RESTART;

    public RepeatingMotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        super(delay, duration, interpolator);
    }

    @Override
    public void apply(Animator animator) {
        super.apply(animator);
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setRepeatCount(repeatCount);
            ((ValueAnimator) animator).setRepeatMode(repeatMode);
        }
    }

    @Override
    public int getRepeatCount() {
        return repeatCount;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }
}
