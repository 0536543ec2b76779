package cz.dalrenix.eticket.v3.base.data.domain

import java.io.Serializable

/**
 * The user a friend push message is about ("friend" or "user" in its data): who, their picture,
 * and the id of their pending friend request, if any.
 */
data class NotificationUserContainer(
    val id: String? = null,
    val nickname: String? = null,
    val image: String? = null,
    val friend_request: String? = null
) : Serializable
