package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_skeleton_title: holds its root view. */
public class ItemShoppingSkeletonTitleBinding extends RootViewBinding {
    public ItemShoppingSkeletonTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
