package cz.dalrenix.eticket.v3.network.response

import cz.dalrenix.eticket.v3.base.network.BaseResponse

/**
 * The friends list: friends, requests the user sent (pending) and requests sent to the user.
 */
data class FriendApiDTO(
    val id: String,
    val nickname: String,
    val avatar: String? = null,
    val xp: Int? = null,
    val status: String,
    val friend_request_id: String? = null
)

data class FriendsData(
    val friends: List<FriendApiDTO>? = null
)

data class FriendsResponse(
    val data: FriendsData? = null
) : BaseResponse()
