package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout included into FrameLayoutDataBinding's frame. */
public abstract class InnerLayoutBinding extends ViewDataBinding {

    public InnerLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
