package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_dialog_bank_account: holds its root view. */
public class DialogBankAccountBinding extends RootViewBinding {
    public DialogBankAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
