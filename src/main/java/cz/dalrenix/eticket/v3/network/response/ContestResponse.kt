package cz.dalrenix.eticket.v3.network.response

import cz.dalrenix.eticket.v3.network.ImageApiDTO

/**
 * A contest as the API sends it, with the fields it shares with a shopping offer.
 */
data class ContestResponse(
    val id: String,
    val name: String? = null,
    val additional_title: String? = null,
    val image_top_offer: ImageApiDTO? = null,
    val price: Double? = null,
    val currency: String? = null,
    val shopping_id: String? = null,
    val download_code: String? = null,
    val limit: Double? = null,
    val restrictions: List<RestrictionResponse> = emptyList(),
    val countdown: String? = null,
    val date_add: String? = null,
    val date_end: String? = null,
    val btn_get_title: String? = null
)
