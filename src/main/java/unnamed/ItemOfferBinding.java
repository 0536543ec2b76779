package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_offer: holds its root view. */
public class ItemOfferBinding extends RootViewBinding {
    public ItemOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
