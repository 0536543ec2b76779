/*
 * Combines separate x and y keyframe sources into one point-valued source. Its keyframes come from
 * a split-dimension animation built from each axis's own keyframes. Asking it for key paths always
 * throws.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import android.graphics.PointF;

import java.util.List;

public class SplitPointPathValue implements KeyframeSource<PointF, PointF> {
    public final KeyframeSource<Float, Float> xAnimatable;
    public final KeyframeSource<Float, Float> yAnimatable;

    public SplitPointPathValue(KeyframeSource<Float, Float> xAnimatable, KeyframeSource<Float, Float> yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public boolean isHidden() {
        // If either axis is not hidden, the combined point counts as shown.
        return xAnimatable.isHidden() && yAnimatable.isHidden();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getKeyframes() {
        return new SplitDimensionPathKeyframeAnimation(xAnimatable.getKeyframes(), yAnimatable.getKeyframes());
    }

    @Override
    public List<Keyframe<PointF>> getKeyPaths() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
