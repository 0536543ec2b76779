package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.ShoppingSectionResponse

/**
 * A titled row of beer items.
 */
data class ProductSection(
    val id: String,
    val title: String?,
    val items: List<BeerItem>
) {
    companion object {
        /**
         * A null item list gives a section with no items; each item takes its image URL from
         * image.source, null when there is no image.
         */
        fun fromApi(section: ShoppingSectionResponse) = ProductSection(
            section.id,
            section.title,
            section.items.orEmpty().map { BeerItem(it.id, it.title, it.image?.source, it.badge) }
        )
    }
}
