/*
 * Carries a shared place as a serializable value, built from its API DTO and written out as a
 * JSONObject.
 */
package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.BeerSportLocationApiDTO
import org.json.JSONObject
import java.io.Serializable

/**
 * A place the user shares with the status.
 */
data class BeerSportLocation(
    val latitude: Double,
    val longitude: Double,
    val name: String? = null
) : Serializable {
    fun toJsonObject(): JSONObject = JSONObject().apply {
        put("latitude", latitude)
        put("longitude", longitude)
        // A missing name is written as JSON null, so the key is still present.
        put("name", name ?: JSONObject.NULL)
    }

    companion object {
        /**
         * A null DTO gives null.
         */
        fun fromApi(dto: BeerSportLocationApiDTO?): BeerSportLocation? =
            dto?.let { BeerSportLocation(it.latitude, it.longitude, it.name) }
    }
}
