package cz.dalrenix.eticket.v3.base.data.domain

/**
 * ACCEPTED: a friend; PENDING: a request the user sent that waits for an answer; REQUEST: a request
 * another user sent to the user.
 */
enum class FriendStatus {
    ACCEPTED,
    PENDING,
    REQUEST
}
