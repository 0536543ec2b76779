package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_listing_title: holds its root view. */
public class ItemValuableListingTitleBinding extends RootViewBinding {
    public ItemValuableListingTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
