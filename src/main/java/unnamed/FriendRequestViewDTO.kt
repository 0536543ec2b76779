package unnamed

/**
 * A friend request row: who asks, and what answering it does.
 */
class FriendRequestViewDTO(
    val friendRequestId: String,
    val nickname: String,
    val avatar: String?,
    val onAccepted: (friendRequestId: String, actionId: String) -> Unit,
    val onDeclined: (friendRequestId: String, actionId: String) -> Unit
)
