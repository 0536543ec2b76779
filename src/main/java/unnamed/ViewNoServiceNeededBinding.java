package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_no_service_needed: holds its root view. */
public class ViewNoServiceNeededBinding extends RootViewBinding {
    public ViewNoServiceNeededBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
