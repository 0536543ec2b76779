package cz.dalrenix.eticket.v3.network.response

import java.io.Serializable

/**
 * A restriction of an offer; min_age is the youngest age allowed to get it.
 */
data class RestrictionResponse(
    val min_age: Int? = null
) : Serializable
