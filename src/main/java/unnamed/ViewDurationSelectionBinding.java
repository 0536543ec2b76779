package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_duration_selection: holds its root view. */
public class ViewDurationSelectionBinding extends RootViewBinding {
    public ViewDurationSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
