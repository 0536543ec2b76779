/*
 * Holds reflective access to View.computeFitSystemWindows, looked up once in the static
 * initializer and left null when the method is absent. Also provides a right-to-left layout check.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewCompatHelper {
    public static Method computeFitSystemWindowsMethod;

    public static boolean isRtlLayout(View view) {
        // Reading the field makes sure ViewCompatState is initialized.
        AtomicInteger nextId = ViewCompatState.nextId;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    static {
        try {
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);

            if (!computeFitSystemWindowsMethod.isAccessible())
                computeFitSystemWindowsMethod.setAccessible(true);
        } catch (NoSuchMethodException ignored) {
        }
    }
}
