package cz.dalrenix.eticket.v2.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The shimmering placeholder frame of the loading cards. */
public class ShimmerLayout extends ShimmerFrameLayout {

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
