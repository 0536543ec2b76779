/*
 * Data binding for a card layout with a shimmer placeholder. The constructor maps the views under
 * root into a 14-slot array, passes slots 1 to 13 to the base class in the order the base expects,
 * and keeps slot 0 as the CardView. It then tags root with this binding and schedules a first
 * rebind. No variables are bound, so mDirtyFlags only records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.dalrenix.eticket.v2.common.ui.widget.ShimmerLayout;

public class ShimmerCardBinding extends ShimmerCardBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each key is mapped to its slot in the views array. The thirteen entries fill slots 1 to
        // 13, which together with slot 0 gives the 14 passed to mapBindings.
        VIEW_ID_MAP.put(2131362271, 1);
        VIEW_ID_MAP.put(2131362671, 2);
        VIEW_ID_MAP.put(2131362735, 3);
        VIEW_ID_MAP.put(2131362273, 4);
        VIEW_ID_MAP.put(2131362842, 5);
        VIEW_ID_MAP.put(2131362840, 6);
        VIEW_ID_MAP.put(2131362839, 7);
        VIEW_ID_MAP.put(2131361996, 8);
        VIEW_ID_MAP.put(2131362002, 9);
        VIEW_ID_MAP.put(2131362000, 10);
        VIEW_ID_MAP.put(2131361999, 11);
        VIEW_ID_MAP.put(2131362651, 12);
        VIEW_ID_MAP.put(2131362835, 13);
    }

    /**
     * -1 is nonzero, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    public final CardView cardView;

    public ShimmerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
    }

    private ShimmerCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 8 comes
        // first. Each cast must match the layout's view type, or construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) views[8],
                (Button) views[11],
                (Button) views[10],
                (Button) views[9],
                (ImageView) views[1],
                (View) views[4],
                (ProgressBar) views[12],
                (TextView) views[2],
                (ShimmerLayout) views[3],
                (TextView) views[13],
                (TextView) views[7],
                (TextView) views[6],
                (TextView) views[5]
        );
        // Slot 0 has no map entry and is kept in this class rather than the base; its tag is
        // cleared next.
        this.cardView = (CardView) views[0];
        cardView.setTag(null);
        root.setTag(R.id.data_binding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
