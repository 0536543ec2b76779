/*
 * View binding for the nested chat layout: a mood image, a container for bubbles and a container
 * for buttons. Views are looked up first, then stored by slot in the private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_kate_nested: finds the views that the screens use by id. */
public class KateNestedBinding extends DirtyFlagBinding {
    /**
     * Slot of each view in the found-views array; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.mood, 1);
        VIEW_ID_MAP.put(R.id.bubbles, 2);
        VIEW_ID_MAP.put(R.id.buttons, 3);
    }

    public final ImageView mood;
    public final LinearLayout bubbles;
    public final LinearLayout buttons;

    public KateNestedBinding(DataBindingComponent bindingComponent, View[] root) {
        // Four slots: the root plus mood, bubbles and buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private KateNestedBinding(DataBindingComponent bindingComponent, View[] root, Object[] views) {
        // The base binding keeps only the first view of the root array.
        super(bindingComponent, root[0]);
        this.mood = (ImageView) views[1];
        this.bubbles = (LinearLayout) views[2];
        this.buttons = (LinearLayout) views[3];
        ((View) views[0]).setTag(null);
        // The root tag is cleared and all three fields are set before invalidateAll runs last.
        setRootTag(root);
        invalidateAll();
    }
}
