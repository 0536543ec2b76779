/*
 * Groups shadow operations so they draw together; a hands the shadow renderer, elevation and
 * canvas to each child in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;
import com.google.android.material.shape.ShapePath;

import java.util.List;

public class PathOperationGroup extends ShadowCompatOperation {
    public final List<ShadowCompatOperation> children;
    public final Matrix matrix;

    public PathOperationGroup(ShapePath shapePath, List<ShadowCompatOperation> children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public void a(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        for (final ShadowCompatOperation child : children) {
            // Each child receives this group's matrix rather than the incoming transform, and an
            // empty list draws nothing.
            child.a(this.matrix, shadowRenderer, shadowElevation, canvas);
        }
    }
}
