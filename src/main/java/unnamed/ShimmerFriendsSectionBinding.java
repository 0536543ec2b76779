package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/shimmer_friends_section: holds its root view. */
public class ShimmerFriendsSectionBinding extends RootViewBinding {
    public ShimmerFriendsSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
