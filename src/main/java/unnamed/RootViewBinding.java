package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of a layout that binds nothing but its root view: the mapper's bindings of such layouts. */
public abstract class RootViewBinding extends DirtyFlagBinding {
    protected RootViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
