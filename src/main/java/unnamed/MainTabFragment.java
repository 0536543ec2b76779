package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown as one of MainActivity's bottom-navigation tabs. MainActivity shows the FAB
 * while the tab asks for it and sends reselection and the FAB click to the tab.
 */
public abstract class MainTabFragment extends Fragment {

    public MainTabFragment(int layoutId) {
        super(layoutId);
    }

    public boolean isFabVisible() {
        return false;
    }

    public void scrollToTop() {
    }

    public void onFabClicked() {
    }
}
