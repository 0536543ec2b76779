package unnamed;

/**
 * Builds curves that map a parameter t to a vector of values, and create picks the subclass from a
 * degree code and the number of keys. SinglePointCurve is the constant case: it ignores t, returns
 * its stored vector and reports zero derivatives.
 */
public abstract class Curve {

    // Type 2, or a single key, gives a single-point curve; types other than 0 and 2 give a multi-point curve.
    public static Curve create(int degree, double[] keys, double[][] knots) {
        // Any one-key input becomes constant: keys {0.5} with degree 0 yield a SinglePointCurve of
        // knots[0] rather than a SplineCurve. Empty keys with degree 2 fail on keys[0].
        if(keys.length == 1) {
            degree = 2;
        }
        switch(degree) {
            case 0:
                return new SplineCurve(keys, knots);
            case 2:
                return new SinglePointCurve(keys[0], knots[0]);
        }
        return new MultiPointCurve(keys, knots);
    }

    public abstract void evaluateInto(double t, double[] v);

    public abstract void evaluateIntoFloat(double t, float[] v);

    public abstract void derivativeInto(double t, double[] v);

    public abstract double[] getKnots();

    public abstract double evaluate(double t, int dim);

    public abstract double derivative(double t, int dim);

    public static class SinglePointCurve extends Curve {
        /**
         * Keeps the caller's values array without copying it, so later writes to that array change
         * what the curve returns.
         */
        public SinglePointCurve(double time, double[] values) {
            singleX = time;
            yValues = values;
        }

        @Override
        public double evaluate(double t, int dim) {
            return yValues[dim];
        }

        @Override
        public void evaluateInto(double t, double[] v) {
            // The target array must hold at least yValues.length entries.
            System.arraycopy(yValues, 0, v, 0, yValues.length);
        }

        @Override
        public void evaluateIntoFloat(double t, float[] v) {
            for(int i = 0; i < yValues.length; i++) {
                v[i] = (float)yValues[i];
            }
        }

        @Override
        public double derivative(double t, int dim) {
            return 0;
        }

        @Override
        public void derivativeInto(double t, double[] v) {
            for(int i = 0; i < yValues.length; i++) {
                v[i] = 0;
            }
        }

        @Override
        public double[] getKnots() {
            // Builds a new one-element array on each call, so a caller may change it.
            return new double[] {singleX};
        }

        public double singleX;
        public double[] yValues;
    }
}
