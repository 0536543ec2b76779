/*
 * Adds no view fields or logic; the constructor hands the binding component and root view straight
 * to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_contest_listing_skeleton: holds its root view. */
public class ItemContestListingSkeletonBinding extends RootViewBinding {
    public ItemContestListingSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
