package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.ExpirationResponse
import java.io.Serializable

/**
 * The expiration of the valuable an offer gives: a date ("date") or a number of days ("period").
 */
data class Expiration(
    val type: String,
    val time: String?
) : Serializable {

    companion object {
        fun fromApi(response: ExpirationResponse?): Expiration? {
            val type = response?.type ?: return null
            return Expiration(type, response.time)
        }
    }
}
