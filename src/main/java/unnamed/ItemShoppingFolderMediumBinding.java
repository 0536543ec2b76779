package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_folder_medium: holds its root view. */
public class ItemShoppingFolderMediumBinding extends RootViewBinding {
    public ItemShoppingFolderMediumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
