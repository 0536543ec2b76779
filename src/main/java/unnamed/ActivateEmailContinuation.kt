/*
 * Posts an email activation for this device's ID and the given address and, when the call succeeds
 * with a payload, saves the login response, clears the session token and sets the login state. The
 * view model's state shows LoadingState meanwhile, then the response's view-model state.
 */
package unnamed

import cz.dalrenix.eticket.v3.base.data.domain.LoginState
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.network.request.EmailActivationDataRequest
import cz.dalrenix.eticket.v3.network.request.EmailActivationRequest

suspend fun activateEmail(viewModel: LoginViewModel, email: String) {
    viewModel.state.value = LoadingState
    val response = ApiRequest.getResult {
        val emailActivationData = EmailActivationDataRequest(
            EmailActivationRequest(AppSession.deviceId(), email)
        )
        viewModel.api.postEmailActivation(emailActivationData)
    }

    if (response.status == ApiResponse.Status.SUCCESS) {
        val data = response.data?.data?.data
        if (data != null) {
            AppSession.saveLoginResponse(data)
            AppSession.setSessionToken(null)
            // Only is_complete == true gives LOGGED_IN_FULL; false or a null user both give
            // LOGGED_IN_INCOMPLETE.
            AppSession.setLoginState(
                if (data.user?.is_complete == true) LoginState.LOGGED_IN_FULL else LoginState.LOGGED_IN_INCOMPLETE,
                true
            )
        }
    }
    viewModel.state.value = response.toViewModelState()
}
