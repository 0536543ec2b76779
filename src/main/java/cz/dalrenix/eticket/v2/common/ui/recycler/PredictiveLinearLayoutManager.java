/*
 * A LinearLayoutManager that always opts into predictive item animations and lets callers turn
 * scrolling off in both directions through the public scrollEnabled flag, without changing
 * orientation.
 */
package cz.dalrenix.eticket.v2.common.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class PredictiveLinearLayoutManager extends LinearLayoutManager {

    /**
     * When false, canScrollHorizontally() and canScrollVertically() return false whatever super
     * reports.
     */
    public boolean scrollEnabled = true;

    /**
     * Constructor used when the manager is declared in layout XML. Orientation and reverse layout
     * are read from the attributes.
     */
    public PredictiveLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PredictiveLinearLayoutManager(Context context) {
        // The orientation is fixed to vertical and not reversed.
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning true makes RecyclerView run a pre-layout pass, so items entering from
        // off-screen can be animated into place.
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
