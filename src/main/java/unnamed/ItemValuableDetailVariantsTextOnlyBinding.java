/*
 * Defines no fields or behaviour of its own; its constructor hands the binding component and root
 * over to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_variants_text_only: holds its root view. */
public class ItemValuableDetailVariantsTextOnlyBinding extends RootViewBinding {
    public ItemValuableDetailVariantsTextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
