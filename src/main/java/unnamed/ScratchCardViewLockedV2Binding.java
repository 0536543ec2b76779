package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/scratch_card_view_locked_v2: holds its root view. */
public class ScratchCardViewLockedV2Binding extends RootViewBinding {
    public ScratchCardViewLockedV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
