/*
 * Binds a layout whose single mapped child is a MaterialButton and which has no variables, so the
 * only state is a dirty flag. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonGroupBinding extends ButtonViewBinding {

    public long mDirtyFlags;

    public ButtonGroupBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        super(dataBindingComponent, viewArr[0], 0, (MaterialButton) ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        setRootTag(viewArr);
        // Runs last so the button and root tags are set before a rebind is requested.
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
