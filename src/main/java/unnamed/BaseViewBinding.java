/*
 * Holds a binding's single content view as a final field, passed in once by the subclass with the
 * standard ViewDataBinding arguments.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The one view of layout/scratch_card_view_locked_item_bottom. */
public abstract class BaseViewBinding extends ViewDataBinding {
    public final View contentView;

    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }
}
