package cz.dalrenix.eticket.v3.network.request

/**
 * A login by e-mail (token is the address) or by Facebook (token is the Facebook access token).
 */
data class UserLoginRequest(
    val type: String,
    val token: String
)

data class UserLoginDataRequest(
    val data: UserLoginRequest
)
