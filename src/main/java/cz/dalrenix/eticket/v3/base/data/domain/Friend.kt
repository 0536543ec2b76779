package cz.dalrenix.eticket.v3.base.data.domain

/**
 * A friend of the user.
 */
data class Friend(
    val id: Long?,
    val nickname: String?,
    val avatarUrl: String? = null
)
