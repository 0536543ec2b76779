/*
 * Applies AppCompat image attributes and tinting to the ImageView it holds. b reads the
 * AppCompatImageView styleable once when the view is created. c sets an image from a resource id,
 * while d and e record a tint list or mode in a lazily created TintInfo. c, d and e then call a,
 * which passes the current drawable, the TintInfo and the view's drawable state to z4.f.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public class a5 {
    public final ImageView a;
    public TintInfo b;

    public a5(ImageView view) {
        a = view;
    }

    public void b(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray values;
        int id;
        Drawable backgroundDrawable;
        values = TintTypedArray.obtainStyledAttributes(a.getContext(), attrs, R.styleable.AppCompatImageView, defStyleAttr, 0);
        // Records the raw attribute values on the view so they can be inspected later.
        ViewCompat.saveAttributeDataForStyleable(a, a.getContext(), R.styleable.AppCompatImageView, attrs, values.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            backgroundDrawable = a.getDrawable();
            // Index 1 supplies an image resource only when the view has no drawable yet, so an
            // image already set wins; the default of -1 means the attribute was absent.
            if (backgroundDrawable == null && (id = values.getResourceId(1, -1)) != -1) {
                backgroundDrawable = AppCompatResources.getDrawable(a.getContext(), id);
                if (backgroundDrawable != null) {
                    a.setImageDrawable(backgroundDrawable);
                }
            }

            Drawable backgroundDrawable2 = backgroundDrawable;
            if (backgroundDrawable2 != null) {
                int[] states = m5.a;
            }

            if (values.hasValue(2)) {
                a.setImageTintList(values.getColorStateList(2));
            }

            if (values.hasValue(3)) {
                // An unrecognised mode value parses to the null fallback.
                a.setImageTintMode(DrawableUtils.parseTintMode(values.getInt(3, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            values.getWrappedTypeArray().recycle();
        }
    }

    public void c(int resId) {
        // A resource id of 0 clears the image instead of loading one.
        if (resId != 0) {
            Drawable d = AppCompatResources.getDrawable(a.getContext(), resId);
            if (d != null) {
                int[] states = m5.a;
            }

            a.setImageDrawable(d);
        } else {
            a.setImageDrawable((Drawable) null);
        }

        // The newly set drawable does not carry the stored tint, so the tint is reapplied.
        a();
    }

    public void d(ColorStateList tintList) {
        // The TintInfo is shared with e, so a tint list and a tint mode set separately both take
        // effect.
        if (b == null) {
            b = new TintInfo();
        }

        TintInfo ti = b;
        ti.mTintList = tintList;
        // The flag marks the list as explicitly set, which also covers a null list.
        ti.mHasTintList = true;
        a();
    }

    public void e(PorterDuff.Mode mode) {
        if (b == null) {
            b = new TintInfo();
        }

        TintInfo ti = b;
        ti.mTintMode = mode;
        ti.mHasTintMode = true;
        a();
    }

    public void a() {
        Drawable d = a.getDrawable();
        if (d != null) {
            int[] states = m5.a;
        }

        // Nothing is applied until d or e has created the TintInfo, or while the view has no
        // drawable.
        if (d != null && b != null) {
            z4.f(d, b, a.getDrawableState());
        }
    }
}
