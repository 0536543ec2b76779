package cz.dalrenix.eticket.v3.base.network

import cz.dalrenix.eticket.v3.base.network.exception.GeneralApiException

/**
 * Fields every v3 response body carries: the error the server reports and the valuables it wants
 * downloaded automatically.
 */
open class BaseResponse {
    var error: ErrorResponse? = null
    var autodownload: List<AutoDownloadResponse>? = null

    val isError: Boolean
        get() = error != null

    fun getException(): Exception = GeneralApiException(error?.message ?: GeneralApiException.generalMessage)
}

data class ErrorResponse(
    val code: Int? = null,
    val message: String? = null
)
