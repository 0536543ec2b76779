package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_folder_small: holds its root view. */
public class ItemShoppingFolderSmallBinding extends RootViewBinding {
    public ItemShoppingFolderSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
