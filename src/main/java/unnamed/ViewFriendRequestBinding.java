package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_friend_request: holds its root view. */
public class ViewFriendRequestBinding extends RootViewBinding {
    public ViewFriendRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
