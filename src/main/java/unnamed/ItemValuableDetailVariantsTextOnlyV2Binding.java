/*
 * Keeps only what RootViewBinding keeps: the constructor forwards the binding component and root
 * view to it and does nothing else.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_variants_text_only_v2: holds its root view. */
public class ItemValuableDetailVariantsTextOnlyV2Binding extends RootViewBinding {
    public ItemValuableDetailVariantsTextOnlyV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
