/*
 * Draws only a straight edge to x = toX on the zero baseline, and always reports the path as open.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class EmptyPathHelper {
    public void moveTo(float toX, float toY, float midX, ShapePath path) {
        path.lineTo(toX, 0f);
    }

    public boolean isClosed() {
        return false;
    }
}
