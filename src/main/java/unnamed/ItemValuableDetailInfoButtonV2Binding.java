/*
 * Carries no extra views or state; its constructor passes the binding component and root up to
 * RootViewBinding unchanged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_info_button_v2: holds its root view. */
public class ItemValuableDetailInfoButtonV2Binding extends RootViewBinding {
    public ItemValuableDetailInfoButtonV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
