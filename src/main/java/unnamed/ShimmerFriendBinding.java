package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/shimmer_friend: holds its root view. */
public class ShimmerFriendBinding extends RootViewBinding {
    public ShimmerFriendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
