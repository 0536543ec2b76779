package cz.dalrenix.eticket.v3.base.data.domain

/**
 * Where the search for the device's location stands, for the nearby places item.
 */
sealed class LocationState {
    object Searching : LocationState()
    object MissingPermission : LocationState()
    object NotFound : LocationState()
}

/**
 * The location item to show; a null state shows none.
 */
data class LocationStateContainer(val state: LocationState?)
