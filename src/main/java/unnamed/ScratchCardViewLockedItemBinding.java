package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/scratch_card_view_locked_item: holds its root view. */
public class ScratchCardViewLockedItemBinding extends RootViewBinding {
    public ScratchCardViewLockedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
