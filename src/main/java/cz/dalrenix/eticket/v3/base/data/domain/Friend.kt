package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.FriendApiDTO
import unnamed.FriendCategory
import unnamed.FriendRequestViewDTO
import unnamed.FriendViewDTO

/**
 * A user in the friends list: a friend, a request sent by the user, or a request sent to the user.
 * A gifted valuable keeps the friend it went to.
 */
data class Friend(
    val id: String,
    val nickname: String,
    val avatarUrl: String? = null,
    val xp: Int = 0,
    val friendStatus: FriendStatus = FriendStatus.ACCEPTED,
    val friendRequestId: String? = null
) {
    val recyclerCategory: FriendCategory
        get() = if (friendStatus == FriendStatus.REQUEST) FriendCategory.REQUEST else FriendCategory.FRIEND

    fun toViewDTO() = FriendViewDTO(id, nickname, avatarUrl, xp)

    fun toRequestViewDTO(
        onAccepted: (friendRequestId: String, actionId: String) -> Unit,
        onDeclined: (friendRequestId: String, actionId: String) -> Unit
    ) = FriendRequestViewDTO(friendRequestId ?: id, nickname, avatarUrl, onAccepted, onDeclined)

    companion object {
        fun fromApi(dto: FriendApiDTO) = Friend(
            dto.id,
            dto.nickname,
            dto.avatar,
            dto.xp ?: 0,
            FriendStatus.valueOf(dto.status.uppercase()),
            dto.friend_request_id
        )
    }
}
