/*
 * Binding for the birthdate picker dialog layout that adds nothing to RootViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_dialog_birthdate_picker: holds its root view. */
public class FragmentDialogBirthdatePickerBinding extends RootViewBinding {
    public FragmentDialogBirthdatePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
