/*
 * Calls the logout endpoint and clears the local session only on success; loginState holds
 * LoadingState meanwhile, then the response's view-model state.
 */
package unnamed

import android.content.Context
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse

suspend fun logout(context: Context) {
    AppSession.loginState.value = LoadingState
    val response = ApiRequest.getResult {
        AppSession.apiService().postLogout()
    }

    if (response.status == ApiResponse.Status.SUCCESS) {
        AppSession.logout(context)
    }
    AppSession.loginState.value = response.toViewModelState()

}
