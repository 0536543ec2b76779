package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/shimmer_friend_valuable_gift: holds its root view. */
public class ShimmerFriendValuableGiftBinding extends RootViewBinding {
    public ShimmerFriendValuableGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
