/*
 * Computes a damped spring's position and velocity after a time step, in closed form. Callers set
 * the final position and stiffness, then call computeState with the last displacement, the last
 * velocity and the elapsed milliseconds. The first call after a stiffness change caches the roots
 * for the current damping ratio. The returned MotionState is a single shared object that each call
 * overwrites.
 */
package unnamed;

/**
 * This class implements the physics for a spring.
 */
public final class SpringPhysics {
    public double position;
    public double velocity;
    /**
     * Double.MAX_VALUE marks the final position as unset; computeState throws while it still holds
     * that value.
     */
    public double finalPosition = Double.MAX_VALUE;
    public final AnimationBase.MotionState output = new AnimationBase.MotionState();
    public double gammaPlus;
    public double gammaMinus;
    public double dampedFreq;
    /**
     * Holds the square root of the stiffness constant, which is the natural frequency; the default
     * sqrt(1500) is about 38.73.
     */
    public double stiffness = Math.sqrt(1500);
    public double dampingRatio = 0.5;
    public boolean initialized = false;
    public SpringPhysics() {
    }
    public SpringPhysics(float finalPosition) {
        this.finalPosition = finalPosition;
    }
    public SpringPhysics setStiffness(float stiffness) {
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // Stored as a root, e.g. stiffness 400 gives 20; clearing initialized makes the next
        // computeState recompute the cached roots.
        this.stiffness = Math.sqrt(stiffness);
        initialized = false;
        return this;
    }
    public AnimationBase.MotionState computeState(double lastDisplacement, double lastVelocity, long timeElapsed) {
        double position;
        double velocity;
        if (!initialized) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring " + "must be set before the animation starts");
            }
            // The cached values depend on dampingRatio: above 1 there are two real decay rates,
            // below 1 a damped frequency, and a ratio of exactly 1 needs nothing cached. E.g.
            // ratio 2 with root 10 gives gammaPlus ≈ -2.68 and gammaMinus ≈ -37.32.
            if (dampingRatio > 1) {
                // Overdamped spring
                gammaPlus = -dampingRatio * stiffness
                        + Math.sqrt(dampingRatio * dampingRatio - 1) * stiffness;
                gammaMinus = -dampingRatio * stiffness
                        - Math.sqrt(dampingRatio * dampingRatio - 1) * stiffness;
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                // Underdamped spring
                dampedFreq = stiffness * Math.sqrt(1 - dampingRatio * dampingRatio);
            }
            initialized = true;
        }

        // Milliseconds to seconds, e.g. 16 ms becomes 0.016.
        double deltaT = timeElapsed / 1000d;
        // Works relative to the rest point; finalPosition is added back before returning.
        double l = lastDisplacement - finalPosition;
        if (dampingRatio > 1) {
            // Overdamped
            double coeffA = l -
                    (gammaMinus * l - lastVelocity)/ (gammaMinus - gammaPlus);
            double coeffB = (l * gammaMinus - lastVelocity)
                    / (gammaMinus - gammaPlus);
            position = coeffA * Math.pow(Math.E, gammaMinus * deltaT)
                    + coeffB * Math.pow(Math.E, gammaPlus * deltaT);
            velocity = coeffA * gammaMinus * Math.pow(Math.E, gammaMinus * deltaT)
                    + coeffB * gammaPlus * Math.pow(Math.E, gammaPlus * deltaT);
        } else if (dampingRatio == 1) {
            // Critically damped
            double coeffA = l;
            // E.g. displacement 100, velocity 0 and root 20 give coeffB 2000; after 0.016 s the
            // position is (100 + 32) * e^-0.32, about 95.85.
            double coeffB = lastVelocity + stiffness * l;
            position = (coeffA + coeffB * deltaT) * Math.pow(Math.E, -stiffness * deltaT);
            velocity = Math.pow(Math.E, -stiffness * deltaT) * (coeffA + coeffB * deltaT)
                    * -stiffness
                    + coeffB * Math.pow(Math.E, -stiffness * deltaT);
        } else {
            // Underdamped
            double _velo = 1 / dampedFreq * (
                    dampingRatio * stiffness * l + lastVelocity);
            position = Math.pow(Math.E, -dampingRatio * stiffness * deltaT) *
                    (l * Math.cos(dampedFreq * deltaT) + _velo * Math.sin(dampedFreq * deltaT));
            velocity = Math.pow(Math.E, -dampingRatio * stiffness * deltaT) * (
                    -dampedFreq * l * Math.sin(dampedFreq * deltaT)
                            + dampedFreq * _velo * Math.cos(dampedFreq * deltaT))
                    + -stiffness * position * dampingRatio;
        }

        // Both results are narrowed to float when stored.
        output.value = (float) (position + finalPosition);
        output.velocity = (float) velocity;
        return output;

    }

}
