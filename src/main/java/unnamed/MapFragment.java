package unnamed;

import cz.dalrenix.eticket.R;

/**
 * The map tab; MainActivity colours the app bar while it is shown.
 */
public class MapFragment extends MainTabFragment {

    public MapFragment() {
        super(R.layout.fragment_map);
    }
}
