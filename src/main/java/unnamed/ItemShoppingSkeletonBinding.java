package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_skeleton: holds its root view. */
public class ItemShoppingSkeletonBinding extends RootViewBinding {
    public ItemShoppingSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
