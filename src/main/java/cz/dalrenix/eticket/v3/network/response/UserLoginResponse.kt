package cz.dalrenix.eticket.v3.network.response

import cz.dalrenix.eticket.v3.base.network.BaseResponse

/**
 * Login answer: the user once the device is logged in, or only a session token while the e-mail
 * login waits for its confirmation.
 */
data class UserLoginResponse(
    val session_token: String? = null,
    val user: UserLoginResponseContainer? = null
)

data class UserLoginDataResponse(
    val data: UserLoginResponse? = null
)

data class UserLoginResponseData(
    val data: UserLoginDataResponse? = null
) : BaseResponse()

data class UserProfileResponse(
    val data: UserLoginResponseContainer? = null
) : BaseResponse()
