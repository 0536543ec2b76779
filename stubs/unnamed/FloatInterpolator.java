package unnamed;

/** Stand-in for the outlined lottie arithmetic that MathUtils.lerp calls: (end - start) * fraction + offset. */
public final class FloatInterpolator {

    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
