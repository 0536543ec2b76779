package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_shimmer: holds its root view. */
public class ViewShimmerBinding extends RootViewBinding {
    public ViewShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
