/*
 * Binds a layout with one mapped child view and no variables, tracking only whether a rebind is
 * pending. The constructor maps the child, clears its tag, tags the root with this binding and
 * invalidates. invalidateAll sets the flag to 1 and requests a rebind, while executeBindings only
 * resets it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends BaseViewBinding {

    public long mDirtyFlags;

    public SingleViewBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0, (View) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.contentView.setTag(null);
        // marks the root view as bound to this binding
        view.setTag(2131362097, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
