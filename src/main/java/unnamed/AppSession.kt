package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.v3.base.data.domain.LoginState
import cz.dalrenix.eticket.v3.base.data.domain.User
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.base.network.BeerSportApiService
import cz.dalrenix.eticket.v3.base.network.RetrofitClient
import cz.dalrenix.eticket.v3.network.response.UserLoginResponse
import cz.dalrenix.eticket.v3.network.response.UserLoginResponseContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The device's login: its state, the logged-in user and the session token, kept in shared
 * preferences so they outlive the process.
 */
object AppSession {
    private const val PREFS = "cz.dalrenix.eticket.session"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_LOGIN_STATE = "login_state"
    private const val KEY_SESSION_TOKEN = "session_token"
    private const val KEY_USER = "user"

    /** The login state, for screens that follow it. */
    @JvmField
    val loginStateData = MutableLiveData<LoginState>()

    /** Progress of the last session request (logout). */
    @JvmField
    val loginState = MutableLiveData<ViewModelState?>()

    private val user = MutableLiveData<User?>()

    private val userAdapter by lazy { RetrofitClient.moshi.adapter(UserLoginResponseContainer::class.java) }

    private fun prefs(context: Context = CoolTicketApplication.applicationContext): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun deviceId(): String {
        val prefs = prefs()
        return prefs.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_ID, it).apply() }
    }

    fun apiService(): BeerSportApiService =
        RetrofitClient.retrofit(CoolTicketApplication.applicationContext) { deviceId() }
            .create(BeerSportApiService::class.java)

    fun getLoginState(): LoginState =
        prefs().getString(KEY_LOGIN_STATE, null)?.let { LoginState.valueOf(it) } ?: LoginState.NOT_LOGGED_IN

    /**
     * Publishes the state; save also writes it for the next start.
     */
    fun setLoginState(state: LoginState, save: Boolean) {
        if (save) {
            prefs().edit().putString(KEY_LOGIN_STATE, state.name).apply()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginStateData.value = state
        } else {
            loginStateData.postValue(state)
        }
    }

    fun isLoggedIn(): Boolean =
        getLoginState().let { it == LoginState.LOGGED_IN_FULL || it == LoginState.LOGGED_IN_INCOMPLETE }

    fun getSessionToken(): String? = prefs().getString(KEY_SESSION_TOKEN, null)

    fun setSessionToken(token: String?) {
        prefs().edit().putString(KEY_SESSION_TOKEN, token).apply()
    }

    fun getUser(): User? =
        prefs().getString(KEY_USER, null)?.let { userAdapter.fromJson(it) }?.let { User.fromResponse(it) }

    fun getEmail(): String? = getUser()?.email

    /**
     * The logged-in user (null when logged out), for screens that show it: read from the session
     * when asked for, then kept up to date as the session changes.
     */
    fun userData(): LiveData<User?> {
        publishUser(getUser())
        return user
    }

    private fun publishUser(value: User?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            user.value = value
        } else {
            user.postValue(value)
        }
    }

    private fun saveUser(container: UserLoginResponseContainer?) {
        prefs().edit().putString(KEY_USER, container?.let { userAdapter.toJson(it) }).apply()
        publishUser(container?.let { User.fromResponse(it) })
    }

    /**
     * Keeps what a login answer brings: its session token and its user.
     */
    fun saveLoginResponse(response: UserLoginResponse) {
        setSessionToken(response.session_token)
        saveUser(response.user)
    }

    /**
     * Reloads the user's profile from the server.
     */
    fun refreshSession(scope: CoroutineScope) {
        scope.launch {
            val response = ApiRequest.getResult { apiService().postUserProfile() }
            if (response.status == ApiResponse.Status.SUCCESS) {
                response.data?.data?.let { saveUser(it) }
            }
        }
    }

    /**
     * Forgets the login on this device.
     */
    @JvmOverloads
    fun logout(context: Context = CoolTicketApplication.applicationContext) {
        prefs(context).edit().remove(KEY_SESSION_TOKEN).remove(KEY_USER).apply()
        publishUser(null)
        setLoginState(LoginState.NOT_LOGGED_IN, true)
    }
}
