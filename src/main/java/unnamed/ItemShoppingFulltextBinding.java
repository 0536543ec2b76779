package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_fulltext: holds its root view. */
public class ItemShoppingFulltextBinding extends RootViewBinding {
    public ItemShoppingFulltextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
