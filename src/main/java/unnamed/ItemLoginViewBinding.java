package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_login_view: holds its root view. */
public class ItemLoginViewBinding extends RootViewBinding {
    public ItemLoginViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
