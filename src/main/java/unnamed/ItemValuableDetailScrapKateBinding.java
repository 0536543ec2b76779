/*
 * Holds no child views; construction only passes the binding component and root view through to
 * the RootViewBinding superclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_scrap_kate: holds its root view. */
public class ItemValuableDetailScrapKateBinding extends RootViewBinding {
    public ItemValuableDetailScrapKateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
