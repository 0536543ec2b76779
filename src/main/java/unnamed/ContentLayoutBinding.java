/*
 * Binds a layout that has an image view and three linear layouts but no variables, so running the
 * bindings only clears a dirty flag. The public constructor gathers the views with one mapBindings
 * call into four slots, and the static table fixes slots 2 and 3 by view id. The private
 * constructor then hands the slots to the base class and to contentLayout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLayoutBinding extends ContentLayoutBindingBase {
    final public static SparseIntArray sViewsWithIds;
    final public LinearLayout contentLayout;
    public ContentLayoutBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings call.
    private ContentLayoutBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots 0, 2 and 3 go to the base class and slot 1 is kept here; the tags on the image
        // view and content layout are cleared after the lookup.
        super(bindingComponent, views[0], 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[0]);
        this.imageView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(views);
        // The field initializer has already set dirtyFlags to -1 at this point, so this call sets
        // the flags to 1 and requests a rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.venue_list_search_fragment_search_edit_text, 2);
        sViewsWithIds.put(R.id.venue_list_search_fragment_title_text_view, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bindings are evaluated, so clearing the flag is the whole effect;
            // hasPendingBindings then returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    // dirty flag
    public long dirtyFlags = -1;
}
