/*
 * Data binding for a card layout with an image holder, an image and a button. The constructor maps
 * the views under root into an array, passes them to the base class, tags root with this binding
 * and schedules a first rebind. No variables are bound, so mDirtyFlags only records whether a
 * rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class MaterialButtonCardBinding extends ViewDataBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.cardRightImageHolder, 1);
        VIEW_ID_MAP.put(R.id.cardRightImage, 2);
        VIEW_ID_MAP.put(R.id.cardRightButton, 3);
    }

    /**
     * -1 is nonzero, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public MaterialButtonCardBinding(DataBindingComponent bindingComponent, View root) {
        // The map fills slots 1 to 3, and slot 0 is the card whose tag is cleared below, so the
        // array has 4 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private MaterialButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (MaterialButton) views[3],
                (MaterialCardView) views[0],
                (TextView) views[2],
                (TextView) views[1]
        );
        card.setTag(null);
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
