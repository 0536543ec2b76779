package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_friend: holds its root view. */
public class ViewFriendBinding extends RootViewBinding {
    public ViewFriendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
