/*
 * Nothing beyond the root is bound here; the constructor just delegates the binding component and
 * root to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_scrap_button_v2: holds its root view. */
public class ItemValuableDetailScrapButtonV2Binding extends RootViewBinding {
    public ItemValuableDetailScrapButtonV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
