package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_variant_v2: holds its root view. */
public class ItemValuableVariantV2Binding extends RootViewBinding {
    public ItemValuableVariantV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
