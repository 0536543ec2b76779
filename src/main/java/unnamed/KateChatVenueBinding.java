/*
 * View binding for the chat venue card layout: an image, a title and a subtitle. The public
 * constructor finds the views, and the private constructor stores them by slot and prepares the
 * root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_kate_chat_venue: finds the views that the screens use by id. */
public class KateChatVenueBinding extends DirtyFlagBinding {
    /**
     * Slot numbers of the three views in the found-views array; slot 0 stays for the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.image, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.subtitle, 3);
    }

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public KateChatVenueBinding(DataBindingComponent bindingComponent, View[] root) {
        // Four slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private KateChatVenueBinding(DataBindingComponent bindingComponent, View[] root, Object[] views) {
        // Only the first root view goes to the base binding.
        super(bindingComponent, root[0]);
        this.image = (ImageView) views[1];
        this.title = (TextView) views[2];
        this.subtitle = (TextView) views[3];
        ((View) views[0]).setTag(null);
        // Every field is set and the root tag cleared before invalidateAll, the last step of
        // construction.
        setRootTag(root);
        invalidateAll();
    }
}
