/*
 * Binding for a titled list item of valuables that keeps only its root view; both arguments go
 * unchanged to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuables_titled_recycler: holds its root view. */
public class ItemValuablesTitledRecyclerBinding extends RootViewBinding {
    public ItemValuablesTitledRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
