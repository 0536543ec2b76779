package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Stand-in for the obfuscated AppCompatDrawableManager tint step, which is not public: applies a
 * TintInfo's tint list and mode to a drawable.
 */
public final class z4 {

    public static void f(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.mHasTintList) {
            DrawableCompat.setTintList(drawable, tint.mTintList);
        }
        if (tint.mHasTintMode) {
            DrawableCompat.setTintMode(drawable, tint.mTintMode);
        }
    }
}
