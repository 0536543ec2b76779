package unnamed;

import androidx.fragment.app.Fragment;

public final class WelcomeFragment$ViewModelStoreFactory extends g35 implements x15 {
    public final Fragment fragment;

    public WelcomeFragment$ViewModelStoreFactory(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Pairs the fragment's own ViewModelStore with the fragment, scoping the view model to this
     * fragment.
     */
    @Override
    public Object invoke() {
        final Fragment fragment = this.fragment;
        f35.e(fragment, "storeOwner");
        sy viewModelStore = fragment.getViewModelStore();
        f35.d(viewModelStore, "storeOwner.viewModelStore");
        return new n66(viewModelStore, fragment);
    }
}
