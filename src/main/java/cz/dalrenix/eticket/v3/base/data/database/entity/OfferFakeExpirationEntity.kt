package cz.dalrenix.eticket.v3.base.data.database.entity

/**
 * The made-up expiration (epoch millis) shown for an offer that has no countdown of its own.
 */
data class OfferFakeExpirationEntity(
    val offerId: String,
    val date: Long
)
