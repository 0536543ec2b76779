/*
 * Declares nothing of its own; construction simply forwards the binding component and the inflated
 * root to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_info_button: holds its root view. */
public class ItemValuableDetailInfoButtonBinding extends RootViewBinding {
    public ItemValuableDetailInfoButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
