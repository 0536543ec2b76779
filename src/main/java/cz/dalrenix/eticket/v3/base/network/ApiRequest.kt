/*
 * Runs a suspending Retrofit call and turns its outcome into an ApiResponse instead of letting
 * exceptions reach the caller. BaseResponse bodies first pass their autodownload data to the
 * application, then are checked for an error flag. HTTP failures are thrown inside the try and
 * land in the same catch that maps network exceptions to the app's own types.
 */
package cz.dalrenix.eticket.v3.base.network

import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.v3.base.network.exception.GeneralApiException
import cz.dalrenix.eticket.v3.base.network.exception.NoConnectionException
import cz.dalrenix.eticket.v3.base.network.exception.TimeoutConnectionException
import cz.dalrenix.eticket.v3.base.network.exception.UnauthorizedException
import retrofit2.Response
import unnamed.AppSession
import unnamed.Log2
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class ApiRequest {



    val TAG = ApiRequest::class.java.simpleName

    companion object {

        const val codeUnauthorized = 401

        /**
         * Passes the autodownload field of a BaseResponse on to the application
         */
        private fun handleResponse(response: BaseResponse) {
            val autodownload = response.autodownload.orEmpty()
            CoolTicketApplication.getInstance().handleAutodownload(autodownload)
        }

        /**
         * The lambda runs once inside the try, so its own exceptions and the ones thrown below for
         * HTTP failures share a single mapping.
         */
        suspend fun <T> getResult(call: suspend () -> Response<T>): ApiResponse<T> {
            return try {
                val response = call()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is BaseResponse -> {
                            handleResponse(body)
                            // Autodownload is handled before this check, so it also runs for a
                            // response that reports an error.
                            if (body.isError) {
                                ApiResponse.error(body.getException())
                            } else {
                                ApiResponse.success(body)
                            }
                        }
                        null -> {
                            ApiResponse.error(GeneralApiException())
                        }
                        else -> {
                            ApiResponse.success(body)
                        }
                    }
                } else {
                    if (response.code() == codeUnauthorized) {
                        AppSession.logout()
                        // The session is cleared before throwing; the catch below then maps this
                        // exception like any other.
                        throw UnauthorizedException()
                    } else {
                        // error() throws IllegalStateException, which is not an IOException, so
                        // the catch turns it into GeneralApiException.
                        error("Server error.\nUrl: " + response.raw().request().url() + "\nCode: " + response.code() + "\nMessage: " + response.message())
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    // A cancelled call is reported as a success with a null body and is not
                    // logged.
                    ApiResponse.success(null)
                } else {
                    Log2.logException(e)
                    val exception = when (e) {
                        is IOException -> {
                            // For example, a SocketTimeoutException becomes
                            // TimeoutConnectionException, a NoConnectionException passes through
                            // unchanged, and any other IOException becomes GeneralApiException.
                            when (e) {
                                is SocketTimeoutException -> TimeoutConnectionException()
                                !is NoConnectionException -> GeneralApiException()
                                else -> e
                            }
                        }
                        else -> GeneralApiException()
                    }
                    ApiResponse.error(exception)
                }
            }
        }
    }
}
