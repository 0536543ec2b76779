/*
 * Builds a Koin ViewModelOwner on each invoke by pairing the fragment with that fragment's own
 * ViewModelStore. The null checks throw with the label storeOwner or storeOwner.viewModelStore.
 * getViewModelStore itself throws if the fragment is not attached to a fragment manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class WelcomeFragment$ViewModelStoreFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public WelcomeFragment$ViewModelStoreFactory(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        final Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, fragment);
    }
}
