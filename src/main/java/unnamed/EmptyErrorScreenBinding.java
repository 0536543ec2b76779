package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/empty_error_screen: holds its root view. */
public class EmptyErrorScreenBinding extends RootViewBinding {
    public EmptyErrorScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
