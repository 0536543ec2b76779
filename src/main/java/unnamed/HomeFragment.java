package unnamed;

/**
 * The home tab: the beer screen (offers, sections and the places nearby), scrolled back to its
 * top when the tab is reselected.
 */
public class HomeFragment extends BeerFragment {
}
