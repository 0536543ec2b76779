/*
 * Binding of a shimmer placeholder layout with no bound views, only its root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/shimmer_friends_valuable_gift: holds its root view. */
public class ShimmerFriendsValuableGiftBinding extends RootViewBinding {
    public ShimmerFriendsValuableGiftBinding(DataBindingComponent bindingComponent, View root) {
        // The base keeps the root view.
        super(bindingComponent, root);
    }
}
