/*
 * Binding of a container layout that includes the toolbar layout and wraps the included view in
 * its own toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_object_recognition: finds the views that the screens use by id. */
public class ToolbarContainerBinding extends DirtyFlagBinding {
    /**
     * Maps the include's view id to slot 1 of the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.toolbarLayout, 1);
    }

    public final ToolbarBinding toolbarLayout;

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the included toolbar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // The included view is given its own binding, which finds the toolbar inside it.
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) views[1]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the next binding pass refreshes the views.
        invalidateAll();
    }
}
