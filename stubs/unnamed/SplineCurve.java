package unnamed;

import androidx.constraintlayout.motion.utils.MonotonicCurveFit;

/** Stand-in for the motion curve that Curve.create builds here: a MonotonicCurveFit through the knots. */
public class SplineCurve extends FitCurve {
    public SplineCurve(double[] knots, double[][] values) {
        super(new MonotonicCurveFit(knots, values));
    }
}
