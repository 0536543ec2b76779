package unnamed;

import androidx.constraintlayout.motion.utils.CurveFit;

/**
 * Stand-in for the motion curves that Curve.create builds (the constraintlayout copies they came
 * from are not public in this form): evaluates the knots through one of constraintlayout's public
 * CurveFit classes.
 */
public abstract class FitCurve extends Curve {
    private final CurveFit fit;

    protected FitCurve(CurveFit fit) {
        this.fit = fit;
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
