/*
 * Builds LoginActivity's view model on demand. LoginActivity wraps this factory in a
 * non-synchronized lazy, so invoke runs on the first read of viewModel and asks Koin for a
 * LoginViewModel tied to the owner that ViewModelStoreOwnerFactory supplies.
 */
package cz.dalrenix.eticket.v3.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.Qualifier;

import unnamed.LoginViewModel;

public final class ViewModelLazyFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 owner;

    public ViewModelLazyFactory(ComponentActivity activity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Only the activity and the owner function reach Koin, and qualifier, state and parameters
        // go as null, so the lookup keys on the LoginViewModel class alone.
        return ActivityExtKt.getViewModel(this.activity, (Qualifier) null, (Function0) null, this.owner, Reflection.getOrCreateKotlinClass(LoginViewModel.class), (Function0) null);
    }
}
