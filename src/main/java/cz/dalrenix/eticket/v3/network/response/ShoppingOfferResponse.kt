package cz.dalrenix.eticket.v3.network.response

import cz.dalrenix.eticket.v3.network.ImageApiDTO

/**
 * A shopping offer as the offers endpoint sends it.
 */
data class ShoppingOfferResponse(
    val id: String,
    val name: String? = null,
    val subtitle: String? = null,
    val image: ImageApiDTO? = null,
    val price: Double? = null,
    val currency: String? = null,
    val shopping_id: String? = null,
    val download_code: String? = null,
    val limit: Double? = null,
    val restrictions: List<RestrictionResponse> = emptyList(),
    val countdown: String? = null,
    val btn_get_title: String? = null,
    val object_type: String? = null
)
