/*
 * View binding for the chat bubble layout: the bubble container and its message text. The public
 * constructor finds the views first, then hands the resulting array to the private constructor,
 * which stores them and prepares the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_kate_chat_bubble: finds the views that the screens use by id. */
public class KateChatBubbleBinding extends DirtyFlagBinding {
    /**
     * Maps view ids to slots in the found-views array; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.bubble, 1);
        VIEW_ID_MAP.put(R.id.message, 2);
    }

    public final LinearLayout bubble;
    public final TextView message;

    public KateChatBubbleBinding(DataBindingComponent bindingComponent, View[] root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private KateChatBubbleBinding(DataBindingComponent bindingComponent, View[] root, Object[] views) {
        // The root array's first view is the one the base binding keeps.
        super(bindingComponent, root[0]);
        this.bubble = (LinearLayout) views[1];
        this.message = (TextView) views[2];
        ((View) views[0]).setTag(null);
        // The root's tag is cleared and both fields are set before invalidateAll, which comes
        // last.
        setRootTag(root);
        invalidateAll();
    }
}
