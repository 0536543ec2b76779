package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable: holds its root view. */
public class ItemValuableBinding extends RootViewBinding {
    public ItemValuableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
