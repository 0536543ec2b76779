/*
 * No child views are looked up; the constructor passes the binding component and the root straight
 * on to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_variants_v2: holds its root view. */
public class ItemValuableDetailVariantsV2Binding extends RootViewBinding {
    public ItemValuableDetailVariantsV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
