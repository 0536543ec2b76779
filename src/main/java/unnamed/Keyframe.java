/*
 * Describes one animation segment between a start and end value and places it on the 0 to 1
 * progress scale of a Lottie composition. Start and end progress are computed lazily from frames
 * and cached in fields that use Float.MIN_VALUE as not yet computed; isContainingFrame tests a
 * progress value against them. Without a composition, as with the single-value constructor, the
 * keyframe spans progress 0 to 1.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public float cachedEndValue;
    public float cachedStartValue;
    public final LottieComposition composition;
    public T endValue;
    public PointF endPoint = null;
    public Float endFrame;
    public int cachedEndInt = 784923401;
    public int cachedStartInt = 784923401;
    public float endProgress = Float.MIN_VALUE;
    public float startProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public final Interpolator interpolator;
    public final float startFrame;
    public final T startValue;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartValue = -3987645.8f;
        this.cachedEndValue = -3987645.8f;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The range is half-open and f is a progress fraction, not a frame: with start 0.5 and end
     * 0.75, 0.5 is inside and 0.75 is not.
     */
    public boolean isContainingFrame(float f) {
        if (f < getStartProgress() || f >= getEndProgress()) {
            return false;
        }
        return true;
    }

    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // For a composition starting at frame 0 with 60 frames, startFrame 30 and endFrame
                // 45 give (45 - 30) / 60 + 0.5 = 0.75; a null endFrame runs to 1.0.
                this.endProgress = ((this.endFrame.floatValue() - this.startFrame) / this.composition.getDurationFrames()) + getStartProgress();
            }
        }
        return this.endProgress;
    }

    public float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // With the same composition, startFrame 30 gives (30 - 0) / 60 = 0.5, computed once
            // and then reused.
            this.startProgress = (this.startFrame - composition.getStartFrame()) / this.composition.getDurationFrames();
        }
        return this.startProgress;
    }

    /**
     * True when there is no interpolator, as with the single-value constructor, whose start and
     * end values are the same object.
     */
    public boolean isStatic() {
        if (this.interpolator == null) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringHelper.newBuilderWithString("Keyframe{startValue=");
        sb.append(this.startValue);
        sb.append(", endValue=");
        sb.append(this.endValue);
        sb.append(", startFrame=");
        sb.append(this.startFrame);
        sb.append(", endFrame=");
        sb.append(this.endFrame);
        sb.append(", interpolator=");
        sb.append(this.interpolator);
        sb.append('}');
        return sb.toString();
    }

    /**
     * One value for both ends and no composition, so progress spans 0 to 1.
     */
    public Keyframe(T value) {
        this.cachedStartValue = -3987645.8f;
        this.cachedEndValue = -3987645.8f;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
