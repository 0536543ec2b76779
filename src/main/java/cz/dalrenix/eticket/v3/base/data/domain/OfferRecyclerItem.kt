package cz.dalrenix.eticket.v3.base.data.domain

/**
 * One offer card of an offers carousel, with what to do when its countdown has run out.
 */
data class OfferRecyclerItem(
    val offer: Offer,
    val onCountdownEnded: () -> Unit
)
