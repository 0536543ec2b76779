/*
 * Binds no child views; its one constructor relays the binding component and the root to
 * RootViewBinding as given.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_scrap_kate_v2: holds its root view. */
public class ItemValuableDetailScrapKateV2Binding extends RootViewBinding {
    public ItemValuableDetailScrapKateV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
