package cz.dalrenix.eticket.v2.common.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class PredictiveLinearLayoutManager extends LinearLayoutManager {

    /**
     * When false, q() and p() return false whatever super reports.
     */
    public boolean scrollEnabled = true;

    public PredictiveLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PredictiveLinearLayoutManager(Context context) {
        // The context is not passed on. The orientation is fixed to vertical and not reversed.
        super(LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean k1() {
        return true;
    }

    @Override
    public boolean q() {
        return scrollEnabled && super.q();
    }

    @Override
    public boolean p() {
        return scrollEnabled && super.p();
    }
}
