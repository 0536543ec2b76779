package unnamed

import java.io.Serializable

/**
 * What a friend row and the friend screen show of a friend; handed between screens.
 */
data class FriendViewDTO(
    val id: String,
    val nickname: String,
    val avatar: String?,
    val xp: Int
) : Serializable
