package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_kate_v2: holds its root view. */
public class ItemValuableDetailKateV2Binding extends RootViewBinding {
    public ItemValuableDetailKateV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
