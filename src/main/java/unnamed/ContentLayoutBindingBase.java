/*
 * Data-binding base for a layout with two LinearLayouts and an ImageView; a subclass passes the
 * views it finds under its root to this constructor, which keeps them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Views of the venue list search layout. */
public abstract class ContentLayoutBindingBase extends ViewDataBinding {
    public final LinearLayout venueListSearchFragmentSearchEditText;
    public final LinearLayout venueListSearchFragmentTitleTextView;
    public final ImageView imageView;

    public ContentLayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout venueListSearchFragmentSearchEditText, LinearLayout venueListSearchFragmentTitleTextView,
            ImageView imageView) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.venueListSearchFragmentSearchEditText = venueListSearchFragmentSearchEditText;
        this.venueListSearchFragmentTitleTextView = venueListSearchFragmentTitleTextView;
        this.imageView = imageView;
    }
}
