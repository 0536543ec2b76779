package unnamed;

import androidx.constraintlayout.motion.utils.MonotonicCurveFit;

/**
 * Stand-in for the motion curve that Curve.create builds here (the constraintlayout copy it came
 * from is not public in this form): evaluates the knots through constraintlayout's public MonotonicCurveFit.
 */
public class SplineCurve extends Curve {
    private final MonotonicCurveFit fit;

    public SplineCurve(double[] knots, double[][] values) {
        this.fit = new MonotonicCurveFit(knots, values);
    }

    @Override
    public void evaluateInto(double t, double[] v) {
        fit.getPos(t, v);
    }

    @Override
    public void evaluateIntoFloat(double t, float[] v) {
        fit.getPos(t, v);
    }

    @Override
    public void derivativeInto(double t, double[] v) {
        fit.getSlope(t, v);
    }

    @Override
    public double[] getKnots() {
        return fit.getTimePoints();
    }

    @Override
    public double evaluate(double t, int dim) {
        return fit.getPos(t, dim);
    }

    @Override
    public double derivative(double t, int dim) {
        return fit.getSlope(t, dim);
    }
}
