package cz.dalrenix.eticket.v3.network

/**
 * An image as the API sends it: its URL in source.
 */
data class ImageApiDTO(
    val source: String? = null
)
