package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class a5 {
    public final ImageView a;
    public b6 b;

    public a5(ImageView view) {
        a = view;
    }

    public void b(AttributeSet attrs, int defStyleAttr) {
        d6 values;
        int id;
        Drawable backgroundDrawable;
        values = d6.r(a.getContext(), attrs, p2.g, defStyleAttr, 0);
        pt.p(a, a.getContext(), p2.g, attrs, values.b, defStyleAttr, 0);
        try {
            backgroundDrawable = a.getDrawable();
            // Index 1 is used only when the view has no drawable yet; -1 means the attribute is
            // absent.
            if (backgroundDrawable == null && (id = values.m(1, -1)) != -1) {
                backgroundDrawable = l3.a(a.getContext(), id);
                if (backgroundDrawable != null) {
                    a.setImageDrawable(backgroundDrawable);
                }
            }

            Drawable backgroundDrawable2 = backgroundDrawable;
            if (backgroundDrawable2 != null) {
                int[] states = m5.a;
            }

            // A tint is applied only when its attribute is present, leaving any existing tint
            // alone otherwise.
            if (values.p(2)) {
                a.setImageTintList(values.c(2));
            }

            if (values.p(3)) {
                a.setImageTintMode(m5.c(values.j(3, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // Recycled in finally, so it is released even when a lookup above throws.
            values.b.recycle();
        }
    }

    public void c(int resId) {
        // A resId of 0 clears the image.
        if (resId != 0) {
            Drawable d = l3.a(a.getContext(), resId);
            if (d != null) {
                int[] states = m5.a;
            }

            a.setImageDrawable(d);
        } else {
            a.setImageDrawable((Drawable) null);
        }

        // Tint is reapplied because the drawable has changed.
        a();
    }

    public void d(ColorStateList tintList) {
        if (b == null) {
            b = new b6();
        }

        b6 ti = b;
        ti.a = tintList;
        // The flag is set even when tintList is null.
        ti.d = true;
        a();
    }

    public void e(PorterDuff.Mode mode) {
        if (b == null) {
            b = new b6();
        }

        b6 ti = b;
        ti.b = mode;
        ti.c = true;
        a();
    }

    public void a() {
        Drawable d = a.getDrawable();
        if (d != null) {
            int[] states = m5.a;
        }

        // Nothing is applied until d() or e() has created b.
        if (d != null && b != null) {
            z4.f(d, b, a.getDrawableState());
        }
    }
}
