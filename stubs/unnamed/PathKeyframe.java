package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * Stand-in for lottie's package-private path keyframe: a point keyframe that moves along the path
 * from its start to its end value, rebuilt when the end value changes.
 */
public class PathKeyframe extends Keyframe<PointF> {
    public Path path;

    public PathKeyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator,
            float startFrame, Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
        createPath();
    }

    public void createPath() {
        if (startValue == null || endValue == null) {
            path = null;
            return;
        }
        path = new Path();
        path.moveTo(startValue.x, startValue.y);
        path.lineTo(endValue.x, endValue.y);
    }
}
