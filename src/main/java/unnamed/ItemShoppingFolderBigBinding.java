package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_folder_big: holds its root view. */
public class ItemShoppingFolderBigBinding extends RootViewBinding {
    public ItemShoppingFolderBigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
