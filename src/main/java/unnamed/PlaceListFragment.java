package unnamed;

/**
 * The place list tab: the places list screen, PlacesFragment.
 */
public class PlaceListFragment extends PlacesFragment {
}
