package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_valuable_variant: holds its root view. */
public class FragmentValuableVariantBinding extends RootViewBinding {
    public FragmentValuableVariantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
