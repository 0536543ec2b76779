package cz.dalrenix.eticket.v3.network.response

import cz.dalrenix.eticket.v3.base.network.BaseResponse
import cz.dalrenix.eticket.v3.network.ImageApiDTO

/**
 * The beer screen's structure: main offers (each an offer or a contest) and sections of items.
 */
data class MainOfferResponse(
    val offer: ShoppingOfferResponse? = null,
    val contest: ContestResponse? = null
)

data class ShoppingSectionItemResponse(
    val id: String,
    val title: String? = null,
    val image: ImageApiDTO? = null,
    val badge: Int? = null
)

data class ShoppingSectionResponse(
    val id: String,
    val title: String? = null,
    val items: List<ShoppingSectionItemResponse>? = null
)

data class ShoppingStructureData(
    val main_offers: List<MainOfferResponse>? = null,
    val sections: List<ShoppingSectionResponse>? = null
)

data class ShoppingStructureResponse(
    val data: ShoppingStructureData? = null
)

data class ShoppingStructureResponseData(
    val data: ShoppingStructureResponse? = null
) : BaseResponse()

/**
 * The places near a location, nearest first, as one section.
 */
data class PlacesResponse(
    val data: ShoppingSectionResponse? = null
) : BaseResponse()
