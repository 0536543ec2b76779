package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_friend_pending: holds its root view. */
public class ItemFriendPendingBinding extends RootViewBinding {
    public ItemFriendPendingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
