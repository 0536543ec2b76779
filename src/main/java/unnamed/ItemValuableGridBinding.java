package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_grid: holds its root view. */
public class ItemValuableGridBinding extends RootViewBinding {
    public ItemValuableGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
