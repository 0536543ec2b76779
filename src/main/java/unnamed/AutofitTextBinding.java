/*
 * Data binding for a layout with a container and text views. The constructor maps the views under
 * root into an array, hands them to the base class, tags root with this binding and schedules a
 * first rebind. mDirtyFlags tracks pending work: invalidateAll sets it to 1 and executeBindings
 * clears it, binding no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.dalrenix.eticket.gui.common.view.AutofitTextView;

public class AutofitTextBinding extends AutofitTextBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.autofitText_container, 1);
        VIEW_ID_MAP.put(R.id.autofitText_text, 2);
    }

    /**
     * Starts at -1, which is nonzero, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public AutofitTextBinding(DataBindingComponent bindingComponent, View root) {
        // The map fills slots 1 and 2; slot 0 is the container, whose tag is cleared below, so the
        // array has 3 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private AutofitTextBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (LinearLayout) views[0],
                (AutofitTextView) views[2],
                (AutofitTextView) views[1]
        );
        container.setTag(null);
        root.setTag(R.id.data_binding, this);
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
