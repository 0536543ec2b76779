package cz.dalrenix.eticket.v3.base.network

/**
 * A valuable the server hands out with any response, to be downloaded without asking.
 */
data class AutoDownloadResponse(
    val code: String,
    val name: String? = null,
    val download_link: String? = null,
    val is_gift: Boolean = false
)
