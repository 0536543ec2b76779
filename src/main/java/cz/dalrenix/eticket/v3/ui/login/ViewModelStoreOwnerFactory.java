/*
 * Supplies the owner that Koin's view model lookup needs. Each invoke wraps the activity's current
 * ViewModelStore, along with the activity itself, in a new ViewModelOwner, and
 * ViewModelLazyFactory hands this function on so the store is fetched only when the lazy view
 * model is first read.
 */
package cz.dalrenix.eticket.v3.ui.login;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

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
        // The store is read here, not in the constructor, because LoginActivity builds this
        // factory while it is itself being constructed, before it is attached and can hand out its
        // store.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, storeOwner);
    }
}
