/*
 * Body for the places call: plain latitude and longitude, with no wrapper.
 */
package cz.dalrenix.eticket.v3.network.request

data class PlacesDataRequest(
    val latitude: Double,
    val longitude: Double
)
