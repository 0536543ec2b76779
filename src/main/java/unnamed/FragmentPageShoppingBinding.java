package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_page_shopping: holds its root view. */
public class FragmentPageShoppingBinding extends RootViewBinding {
    public FragmentPageShoppingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
