package cz.dalrenix.eticket.v3.network.response

import cz.dalrenix.eticket.v3.network.ImageApiDTO

/**
 * The detail of an offer as the offer detail endpoint sends it.
 */
data class OfferDetailResponseData(
    val id: String,
    val name: String? = null,
    val subtitle: String? = null,
    val image: ImageApiDTO? = null,
    val price: Double? = null,
    val currency: String? = null,
    val shopping_id: String? = null,
    val download_code: String? = null,
    val has_places: Boolean? = null,
    val limit: Double? = null,
    val expiration: ExpirationResponse? = null,
    val fulltext: String? = null,
    val variants_title: String? = null,
    val variants_text: String? = null,
    val variants_link_text: String? = null,
    val links: List<LinkResponse> = emptyList(),
    val restrictions: List<RestrictionResponse> = emptyList(),
    val countdown: String? = null,
    val btn_get_title: String? = null,
    val object_type: String? = null
)

/**
 * How a downloaded valuable expires: type is "date" (time is the end) or "period" (time is a
 * number of days from the download).
 */
data class ExpirationResponse(
    val type: String? = null,
    val time: String? = null
)

data class LinkResponse(
    val type: String? = null,
    val name: String? = null,
    val url: String? = null
)
