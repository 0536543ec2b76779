package unnamed;

/**
 * A fragment shown as one of MainActivity's bottom-navigation tabs. MainActivity shows the FAB
 * while the tab asks for it and sends reselection and the FAB click to the tab. A tab is one of
 * the app's screens (a BaseFragment), so it can hand itself to what the screens share, such as
 * OfferPurchaseHandler.
 */
public abstract class MainTabFragment extends BaseFragment {
    private final int layoutId;

    public MainTabFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    /** For a tab that gives its own layout id (PlacesFragment). */
    public MainTabFragment() {
        this(0);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public boolean isFabVisible() {
        return false;
    }

    public void scrollToTop() {
    }

    public void onFabClicked() {
    }
}
