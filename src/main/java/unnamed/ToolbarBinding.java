/*
 * Binding of a layout whose root view is itself the toolbar.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/toolbar: finds the views that the screens use by id. */
public class ToolbarBinding extends DirtyFlagBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Maps one view with no include or id map, so index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // The root and the toolbar are the same view.
        this.toolbar = (Toolbar) views[0];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the next binding pass refreshes the views.
        invalidateAll();
    }
}
