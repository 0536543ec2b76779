package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A point whose x and y values animate from two separate dimension sources.
 */
public class SplitPointPathValue implements KeyframeSource<PointF, PointF> {
    public final DimensionValue xAnimatable;
    public final DimensionValue yAnimatable;

    public SplitPointPathValue(DimensionValue xAnimatable, DimensionValue yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public boolean isHidden() {
        // The point is hidden only when both axes are hidden. One visible axis keeps it shown.
        return xAnimatable.isHidden() && yAnimatable.isHidden();
    }

    @Override
    public KeyframeAnimation<PointF, PointF> getKeyframes() {
        return new SplitPointAnimation(xAnimatable.getKeyframes(), yAnimatable.getKeyframes());
    }

    @Override
    public List<AnimationFrame<PointF>> getKeyPaths() {
        // This always throws. For a split point, only the combined keyframes from getKeyframes are
        // available.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
