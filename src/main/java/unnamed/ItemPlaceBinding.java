package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_place: holds its root view. */
public class ItemPlaceBinding extends RootViewBinding {
    public ItemPlaceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
