package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/shimmer_friend_top: holds its root view. */
public class ShimmerFriendTopBinding extends RootViewBinding {
    public ShimmerFriendTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
