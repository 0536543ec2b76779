/*
 * Bodies for the friend and gift endpoints; each property name is the JSON key, and none has a
 * data wrapper.
 */
package cz.dalrenix.eticket.v3.network.request

data class GiftValuableDataRequest(
    val valuable_id: String,
    val friend_id: String,
    val message: String?
)

data class FriendAddDataRequest(
    val nickname: String
)

data class FriendAnswerDataRequest(
    val friend_request_id: String,
    val accept: Boolean
)

data class FriendRemoveDataRequest(
    val user_id: String
)
