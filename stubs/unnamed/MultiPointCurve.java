package unnamed;

import androidx.constraintlayout.motion.utils.LinearCurveFit;

/** Stand-in for the motion curve that Curve.create builds here: a LinearCurveFit through the knots. */
public class MultiPointCurve extends FitCurve {
    public MultiPointCurve(double[] knots, double[][] values) {
        super(new LinearCurveFit(knots, values));
    }
}
