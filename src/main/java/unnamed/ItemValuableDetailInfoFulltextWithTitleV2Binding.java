/*
 * A field-less binding: the only constructor forwards the binding component and the layout's root
 * view to RootViewBinding, which keeps them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_info_fulltext_with_title_v2: holds its root view. */
public class ItemValuableDetailInfoFulltextWithTitleV2Binding extends RootViewBinding {
    public ItemValuableDetailInfoFulltextWithTitleV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
