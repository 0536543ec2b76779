package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_contest_listing_title: holds its root view. */
public class ItemContestListingTitleBinding extends RootViewBinding {
    public ItemContestListingTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
