package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

/**
 * Stand-in for material ShapePath's package-private shadow operation: one piece of a shape's
 * outline that draws its own shadow on a canvas, under the given transform.
 */
public abstract class ShadowCompatOperation {
    public abstract void a(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
