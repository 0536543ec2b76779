/*
 * Adds no members; the constructor delegates both the binding component and the inflated root view
 * to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_variants: holds its root view. */
public class ItemValuableDetailVariantsBinding extends RootViewBinding {
    public ItemValuableDetailVariantsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
