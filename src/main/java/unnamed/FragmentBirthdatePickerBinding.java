package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_birthdate_picker: holds its root view. */
public class FragmentBirthdatePickerBinding extends RootViewBinding {
    public FragmentBirthdatePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
