/*
 * Small numeric and point helpers: point sums, clamping, floored integer modulo, linear
 * interpolation, and collecting key paths that match content at a given depth.
 */
package unnamed;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;
import android.graphics.PointF;

import java.util.List;

public class MathUtils {

    public static PointF scratchPoint = new PointF();

    public static PointF addPoints(PointF start, PointF end) {
        return new PointF(start.x + end.x, start.y + end.y);
    }

    public static float clamp(float value, float minValue, float maxValue) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public static int clampInt(int value, int minValue, int maxValue) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /** Floored modulo of the integer parts of x and y. */
    public static int floorMod(float x, float y) {
        int xInt = (int) x;
        int yInt = (int) y;
        // Example: x = -7.9 and y = 3 give xInt -7 and a quotient of -2; the remainder is -1 and
        // the signs differ, so r becomes -3 and the result is -7 - 3 * -3 = 2. A y whose integer
        // part is 0 throws ArithmeticException.
        int r = xInt / yInt;
        // Round the quotient down when the signs differ and there is a remainder.
        if ((xInt ^ yInt) < 0 && xInt % yInt != 0) {
            r--;
        }
        return xInt - yInt * r;
    }

    public static void collectMatching(
            KeyPath result, int containerDepth,
            List<KeyPath> matchingKeys, KeyPath candidate, KeyPathElementContent contentStartingKeyPath) {
        if (result.matches(contentStartingKeyPath.getName(), containerDepth)) {
            // Extends the candidate path with the content's name and resolves it to that content
            // before adding it.
            matchingKeys.add(candidate.addKey(contentStartingKeyPath.getName()).resolve(contentStartingKeyPath));
        }
    }

    public static float lerp(float a, float b, float percentage) {
        return FloatInterpolator.interpolate(b, a, percentage, a);
    }
}
