package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_listing_view: holds its root view. */
public class ItemValuableListingViewBinding extends RootViewBinding {
    public ItemValuableListingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
