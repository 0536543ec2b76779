package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_shopping_banner: holds its root view. */
public class ItemShoppingBannerBinding extends RootViewBinding {
    public ItemShoppingBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
