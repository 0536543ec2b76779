/*
 * Data-binding base for a layout whose root is a FrameLayout, exposing the binding of an included
 * inner layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutDataBinding extends ViewDataBinding {
    /**
     * Binding of the included layout, assigned once in the constructor.
     */
    public final InnerLayoutBinding innerBinding;

    public FrameLayoutDataBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, InnerLayoutBinding innerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.innerBinding = innerBinding;
    }
}
