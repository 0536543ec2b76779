package cz.dalrenix.eticket.v3.ui.login;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewModelOwner;
import unnamed.ViewModelStore;

public final class ViewModelStoreOwnerFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreOwnerFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ComponentActivity storeOwner = this.activity;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // Runs only when the lazy viewModel is first read, not in the activity constructor,
        // because a ComponentActivity's ViewModelStore is unavailable before the activity is
        // attached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, storeOwner);
    }
}
