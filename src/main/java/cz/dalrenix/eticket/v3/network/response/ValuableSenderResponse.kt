package cz.dalrenix.eticket.v3.network.response

/**
 * The friend who gifted a valuable, as the server sends it in a valuable's "sender".
 */
data class ValuableSenderResponse(
    val id: Int?,
    val nickname: String?,
    val avatar: Avatar?
)

/**
 * A user's avatar image: its source URL.
 */
data class Avatar(
    val source: String?
)
