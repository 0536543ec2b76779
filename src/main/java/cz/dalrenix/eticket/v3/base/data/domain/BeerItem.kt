package cz.dalrenix.eticket.v3.base.data.domain

/**
 * An item of a beer section: a product group or a nearby place, with its badge count.
 */
data class BeerItem(
    val id: String,
    val title: String?,
    val image: String?,
    val badgeNumber: Int?
)
