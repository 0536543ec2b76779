package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_contest_listing: holds its root view. */
public class ItemContestListingBinding extends RootViewBinding {
    public ItemContestListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
