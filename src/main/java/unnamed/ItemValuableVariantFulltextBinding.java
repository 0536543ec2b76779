/*
 * Binding for a valuable-variant item layout that keeps only its root view; the constructor passes
 * both arguments unchanged to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_variant_fulltext: holds its root view. */
public class ItemValuableVariantFulltextBinding extends RootViewBinding {
    public ItemValuableVariantFulltextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
