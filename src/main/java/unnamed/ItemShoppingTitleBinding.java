package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_title: holds its root view. */
public class ItemShoppingTitleBinding extends RootViewBinding {
    public ItemShoppingTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
