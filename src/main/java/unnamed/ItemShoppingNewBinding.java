package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_new: holds its root view. */
public class ItemShoppingNewBinding extends RootViewBinding {
    public ItemShoppingNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
