/*
 * Holds a tags row's three views as final fields: a filter button, a flexbox that lays out the
 * tags, and a separator line. A data binding subclass passes each view in once, when it is
 * constructed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/** Views of layout/scratch_card_view_locked. */
public abstract class BaseFlexTagsBinding extends ViewDataBinding {
    public final ImageButton filterButton;
    public final FlexboxLayout flexBox;
    public final View lineSeparator;

    public BaseFlexTagsBinding(Object bindingComponent, View root, int localFieldCount, ImageButton filterButton,
            FlexboxLayout flexBox, View lineSeparator) {
        // The first three arguments go to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.filterButton = filterButton;
        this.flexBox = flexBox;
        this.lineSeparator = lineSeparator;
    }
}
