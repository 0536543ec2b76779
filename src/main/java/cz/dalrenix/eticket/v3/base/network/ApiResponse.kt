package cz.dalrenix.eticket.v3.base.network

import cz.dalrenix.eticket.v3.base.network.exception.GeneralApiException
import unnamed.ErrorState
import unnamed.SuccessState
import unnamed.ViewModelState

/**
 * Result of one API call made through ApiRequest: the parsed body on success, the exception on error.
 */
data class ApiResponse<out T>(val status: Status, val data: T?, val exception: Exception?) {

    enum class Status {
        SUCCESS,
        ERROR
    }

    fun toViewModelState(): ViewModelState =
        if (status == Status.SUCCESS) SuccessState else ErrorState(exception ?: GeneralApiException())

    companion object {
        fun <T> success(data: T?): ApiResponse<T> = ApiResponse(Status.SUCCESS, data, null)

        fun <T> error(exception: Exception): ApiResponse<T> = ApiResponse(Status.ERROR, null, exception)
    }
}
