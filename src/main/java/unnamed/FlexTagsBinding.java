/*
 * Data-binding class for a layout that holds a flexbox, a separator line and a filter button under
 * a relative-layout root. The views are located once, at construction, through the id table and
 * handed to the base class, and the binding is then marked dirty so a rebind is requested.
 * executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class FlexTagsBinding extends BaseFlexTagsBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;

    static {
        // Each slot number indexes the array built by mapBindings. Slot 0 holds the root, so the
        // three named views take slots 1 to 3 and the array size is 4.
        VIEW_IDS.put(R.id.flexBox, 1);
        VIEW_IDS.put(R.id.lineSeparator, 2);
        VIEW_IDS.put(R.id.filterButton, 3);
    }

    public FlexTagsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // the views are mapped by id before the base constructor receives them
    private FlexTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (FlexboxLayout) bindings[1], (View) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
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
            // Any nonzero value counts as pending, including the initial -1 that is set before
            // construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
