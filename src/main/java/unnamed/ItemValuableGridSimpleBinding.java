package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_grid_simple: holds its root view. */
public class ItemValuableGridSimpleBinding extends RootViewBinding {
    public ItemValuableGridSimpleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
