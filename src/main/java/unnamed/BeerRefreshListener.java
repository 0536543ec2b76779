/*
 * Handles a swipe-to-refresh on the beer screen by having the fragment's view model reload the
 * beer structure and then request the location, in that order.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.dalrenix.eticket.v3.ui.main.fragments.beer.BeerFragmentViewModel;

public final class BeerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public BeerRefreshListener(BeerFragment fragment) {
        this.fragment = fragment;
    }

    public final BeerFragment fragment;

    @Override
    public final void onRefresh() {
        BeerFragmentViewModel vm = fragment.getViewModel();
        vm.loadBeerStructure();
        vm.requestLocation();
    }
}
