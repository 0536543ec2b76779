/*
 * Data-binding class for a card item whose root is a material card holding images, text views, a
 * button, a progress bar and containers. Construction maps fourteen child ids plus the root into
 * fifteen slots and passes them to the base class in its parameter order. It then marks everything
 * dirty and requests a rebind, and executing bindings only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ItemCardBinding extends BaseItemCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each id maps to a slot in the array built by mapBindings. Slot 0 is left for the root,
        // which is why the count passed there is 15.
        VIEW_IDS.put(2131362859, 1);
        VIEW_IDS.put(2131361926, 2);
        VIEW_IDS.put(2131362553, 3);
        VIEW_IDS.put(2131362777, 4);
        VIEW_IDS.put(2131362098, 5);
        VIEW_IDS.put(2131362616, 6);
        VIEW_IDS.put(2131362044, 7);
        VIEW_IDS.put(2131362266, 8);
        VIEW_IDS.put(2131362265, 9);
        VIEW_IDS.put(2131362498, 10);
        VIEW_IDS.put(2131362500, 11);
        VIEW_IDS.put(2131362948, 12);
        VIEW_IDS.put(2131362647, 13);
        VIEW_IDS.put(2131362973, 14);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // the views are mapped by id before the base constructor receives them
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order. For
        // example, slot 0, the root card, is the second view argument, and slot 14, the progress
        // bar, comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[9], (FrameLayout) bindings[8], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (LinearLayoutCompat) bindings[13], (TextView) bindings[4], (TextView) bindings[1], (MaterialButton) bindings[12], (ProgressBar) bindings[14]);
        this.rootCard.setTag(null);
        root.setTag(2131362097, this);
        this.invalidateAll();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
