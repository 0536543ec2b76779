/*
 * Binding for a valuable-variant location item that keeps only its root view; the constructor
 * passes both arguments unchanged to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_variant_location: holds its root view. */
public class ItemValuableVariantLocationBinding extends RootViewBinding {
    public ItemValuableVariantLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
