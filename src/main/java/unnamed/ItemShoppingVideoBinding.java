package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_video: holds its root view. */
public class ItemShoppingVideoBinding extends RootViewBinding {
    public ItemShoppingVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
