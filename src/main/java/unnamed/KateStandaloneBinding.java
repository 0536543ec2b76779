/*
 * View binding for the standalone chat layout: a mood image and a flipper. Unlike the other chat
 * bindings, it takes a single root view rather than an array.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_kate_standalone: finds the views that the screens use by id. */
public class KateStandaloneBinding extends DirtyFlagBinding {
    /**
     * Slot of each view in the found-views array; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.mood, 1);
        VIEW_ID_MAP.put(R.id.flipper, 2);
    }

    public final ImageView mood;
    public final ViewFlipper flipper;

    public KateStandaloneBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the mood image and the flipper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private KateStandaloneBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.mood = (ImageView) views[1];
        this.flipper = (ViewFlipper) views[2];
        ((View) views[0]).setTag(null);
        // The single root is tagged, and invalidateAll runs after both fields are set.
        setRootTag(root);
        invalidateAll();
    }
}
