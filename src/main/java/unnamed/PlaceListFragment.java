package unnamed;

import cz.dalrenix.eticket.R;

/**
 * The place list tab.
 */
public class PlaceListFragment extends MainTabFragment {

    public PlaceListFragment() {
        super(R.layout.fragment_place_list);
    }
}
