package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_valuable_detail_kate: holds its root view. */
public class ItemValuableDetailKateBinding extends RootViewBinding {
    public ItemValuableDetailKateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
