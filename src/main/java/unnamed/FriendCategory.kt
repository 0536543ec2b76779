package unnamed

import cz.dalrenix.eticket.R

/**
 * The sections of the friends list, in the order they are shown: requests to answer, then friends.
 */
enum class FriendCategory(val titleRes: Int, val textColor: Int) {
    REQUEST(R.string.friends_requests_title, R.color.friends_request_title),
    FRIEND(R.string.friends_title, R.color.friends_title)
}
