package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_top_up: holds its root view. */
public class ItemTopUpBinding extends RootViewBinding {
    public ItemTopUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
