/*
 * Drives the beer screen. It loads the shopping structure, splits it into offers and product
 * sections, and publishes them through LiveData with a loading state. It also loads nearby places
 * when a device location is found. The structure is reloaded when the ViewModel is created and
 * again on either of two local broadcasts. The receivers are registered in init, and onCleared
 * unregisters them and stops location updates.
 */
package cz.dalrenix.eticket.v3.ui.main.fragments.beer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import cz.dalrenix.eticket.v3.base.data.domain.LocationState
import cz.dalrenix.eticket.v3.base.data.domain.LocationStateContainer
import cz.dalrenix.eticket.v3.base.data.domain.Offer
import cz.dalrenix.eticket.v3.base.data.domain.ProductSection
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.base.network.BeerSportApiService
import cz.dalrenix.eticket.v3.network.request.PlacesDataRequest
import cz.dalrenix.eticket.v3.network.response.ShoppingStructureResponse
import unnamed.BaseViewModel
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.LocationCriteria
import unnamed.LocationFetcher
import unnamed.OfferPurchaseHandler
import unnamed.PermissionHelper
import unnamed.ViewModelState
import kotlinx.coroutines.launch

/**
 * Passes itself to the LocationFetcher as the callback, so location results arrive in
 * onLocationFoundOrTimeExpired.
 */
class BeerFragmentViewModel(
    private val context: Context,
    private val apiService: BeerSportApiService
) : BaseViewModel(), LocationFetcher.LocationCallback {
    val loadingStructure = MutableLiveData<ViewModelState>()
    val offersLiveData = MutableLiveData<List<Offer>>()
    val sectionsLiveData = MutableLiveData<List<ProductSection>?>()
    /**
     * A container holding a null state means no location prompt item is needed; Searching,
     * NotFound and MissingPermission each ask for one.
     */
    val showRequestLocationItem = MutableLiveData<LocationStateContainer>()
    val loadingPlaces = MutableLiveData<ViewModelState>()
    val placeSectionLiveData = MutableLiveData<ProductSection>()
    private val locationManager = LocationFetcher(context)

    private val valuableChangedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            launch {
                valuableChanged()
            }
        }
    }

    private val reloadBeerStructureBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadBeerStructure()
        }
    }

    /**
     * Both loads start before the receivers are registered, so broadcasts sent before this point
     * are not seen.
     */
    init {
        loadBeerStructure()
        requestLocation()

        LocalBroadcaster.getInstance(context).registerReceiver(valuableChangedBroadcastReceiver, IntentFilter().apply {
            addAction("valuable_changed")
        })
        LocalBroadcaster.getInstance(context).registerReceiver(reloadBeerStructureBroadcastReceiver, IntentFilter().apply {
            addAction("reload_beer_structure")
        })
    }

    /**
     * Clearing stops location updates and removes both receivers, so neither location results nor
     * broadcasts reach this ViewModel afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        locationManager.stopLocationUpdates()
        LocalBroadcaster.getInstance(context).unregisterReceiver(valuableChangedBroadcastReceiver)
        LocalBroadcaster.getInstance(context).unregisterReceiver(reloadBeerStructureBroadcastReceiver)
    }

    fun requestLocation() {
        if (PermissionHelper.hasLocationPermission(context)) {
            // Searching is shown only while no place section exists yet; with places already
            // loaded the state is null and the old section stays without a search indicator.
            showRequestLocationItem.value = LocationStateContainer(
                if (placeSectionLiveData.value != null) null else LocationState.Searching
            )
            locationManager.requestLocation(
                LocationCriteria(LocationCriteria.create(), 15000, 15000, 15.0f),
                false,
                this
            )
        } else {
            showRequestLocationItem.value = LocationStateContainer(LocationState.MissingPermission)
        }
    }

    /**
     * A null location covers both no fix and an expired wait, and it maps to NotFound.
     */
    override fun onLocationFoundOrTimeExpired(appContext: Context, location: Location?) {
        if (location == null) {
            showRequestLocationItem.value = LocationStateContainer(LocationState.NotFound)
            return
        }
        // Loading is set before the request starts, and the prompt item is cleared without waiting
        // for loadPlaces to finish.
        loadingPlaces.value = LoadingState
        launch {
            loadPlaces(location)
        }
        showRequestLocationItem.value = LocationStateContainer(null)
    }

    /** The places near the location, as one section. */
    private suspend fun loadPlaces(location: Location) {
        val response = ApiRequest.getResult {
            apiService.postPlaces(PlacesDataRequest(location.latitude, location.longitude))
        }
        // The place section changes only when the payload is non-null, so a failed request keeps
        // the previous section while loadingPlaces reports the failure.
        response.data?.data?.let { placeSectionLiveData.value = ProductSection.fromApi(it) }
        loadingPlaces.value = response.toViewModelState()
    }

    /** A downloaded or changed valuable changes the offers, so the structure is loaded again. */
    private fun valuableChanged() {
        loadBeerStructure()
    }

    /**
     * True only for a non-null, non-empty section list.
     */
    fun hasSections() = !sectionsLiveData.value.isNullOrEmpty()

    /**
     * Offers and sections are replaced only on SUCCESS with non-null data; otherwise the earlier
     * values stay. Any exception becomes an ErrorState.
     */
    fun loadBeerStructure() {
        launch {
            try {
                loadingStructure.value = LoadingState

                val response = ApiRequest.getResult {
                    apiService.postShoppingStructure()
                }

                if (response.status == ApiResponse.Status.SUCCESS) {
                    val responseData: ShoppingStructureResponse? = response.data?.data

                    responseData?.let {
                        val offers = ArrayList<Offer>()

                        // A main offer holds either an offer or a contest
                        offers.addAll(it.data?.main_offers?.map { mainOffer ->
                            mainOffer.offer?.let { offer -> with(Offer.Companion) { fromApi(offer) } }
                                ?: mainOffer.contest?.let { contest -> with(Offer.Companion) { fromApi(contest) } }
                        }?.filterNotNull() ?: emptyList())
                        offersLiveData.value = offers

                        // Missing sections set the value to null, which hasSections treats as
                        // having none.
                        sectionsLiveData.value =
                            it.data?.sections?.map { section -> ProductSection.fromApi(section) }

                        // Appends the loaded offers to the shared list held by
                        // OfferPurchaseHandler; nothing here removes earlier entries.
                        if (offers.isNotEmpty()) {
                            OfferPurchaseHandler.offers.addAll(offers)
                        }
                    }
                }

                // Set from the response for every status, so a non-success response ends the
                // loading state too.
                loadingStructure.value = response.toViewModelState()
            } catch (e: Exception) {
                loadingStructure.value = ErrorState(e)
            }
        }
    }
}
