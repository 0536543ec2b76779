package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.dalrenix.eticket.v3.base.data.domain.LoginState
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.base.network.BeerSportApiService
import cz.dalrenix.eticket.v3.network.request.UserLoginDataRequest
import cz.dalrenix.eticket.v3.network.request.UserLoginRequest
import kotlinx.coroutines.launch

/**
 * The login screen's requests: log in by e-mail or Facebook, confirm the e-mail login; state
 * tells the screen how the last one went.
 */
class LoginViewModel(@JvmField val api: BeerSportApiService) : ViewModel() {

    @JvmField
    val state = MutableLiveData<ViewModelState?>()

    /**
     * An e-mail login answers with a session token only and waits for the link from the e-mail;
     * a Facebook login answers with the user.
     */
    fun login(request: UserLoginRequest) {
        viewModelScope.launch {
            state.value = LoadingState
            val response = ApiRequest.getResult { api.postLogin(UserLoginDataRequest(request)) }
            if (response.status == ApiResponse.Status.SUCCESS) {
                response.data?.data?.data?.let { login ->
                    AppSession.saveLoginResponse(login)
                    val user = login.user
                    AppSession.setLoginState(
                        when {
                            user == null -> LoginState.WAITING_FOR_EMAIL_CONFIRMATION
                            user.is_complete -> LoginState.LOGGED_IN_FULL
                            else -> LoginState.LOGGED_IN_INCOMPLETE
                        },
                        true
                    )
                }
            }
            state.value = response.toViewModelState()
        }
    }

    fun activateEmail(code: String) {
        viewModelScope.launch { activateEmail(this@LoginViewModel, code) }
    }

    /** Makes the view model from the app's API service. */
    class Factory : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(AppSession.apiService()) as T
    }
}
