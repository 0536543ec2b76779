package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.UserIdentityApiDTO
import java.io.Serializable

/**
 * One way the user logs in: by e-mail or through Facebook.
 */
data class UserIdentity(
    val type: String? = null,
    val email: String? = null
) : Serializable {
    companion object {
        fun fromApi(dto: UserIdentityApiDTO): UserIdentity = UserIdentity(dto.type, dto.email)
    }
}
