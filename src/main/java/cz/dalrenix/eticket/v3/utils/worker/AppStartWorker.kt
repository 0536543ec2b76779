/*
 * Runs startup work in a background coroutine worker. If the login migration flag is unset, it
 * migrates a stored login; otherwise, when a session exists, it refreshes that session and the
 * valuable statuses in parallel. It then reads key/value defaults from an XML resource into a map
 * and hands them to the remote config as a cache entry. Next it starts a remote config fetch whose
 * period depends on a stale flag, subscribes to a messaging topic and requests the messaging
 * token. coroutineScope waits for every launched child before returning, but the Firebase tasks
 * are only started, never awaited.
 */
package cz.dalrenix.eticket.v3.utils.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.v3.base.data.domain.LoginState
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.BeerSportApiService
import cz.dalrenix.eticket.v3.network.request.EmailCheckDataRequest
import cz.dalrenix.eticket.v3.network.request.EmailCheckRequest
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.koin.core.component.KoinComponent
import org.xmlpull.v1.XmlPullParserException
import unnamed.AccountDataSource
import unnamed.AccountRecord
import unnamed.AppSession
import unnamed.ConfigCacheEntry
import unnamed.FcmTokenListener
import unnamed.FirebaseRoot
import unnamed.Preferences
import unnamed.RemoteConfigFetchListener
import unnamed.RemoteConfigs
import unnamed.StringHelper
import unnamed.jy2
import unnamed.ky2
import unnamed.vy2

class AppStartWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams), KoinComponent {
    /**
     * Resolved from Koin on first use, and only migrateLogin uses it, so runs that skip migration
     * never resolve it.
     */
    private val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<BeerSportApiService>(BeerSportApiService::class, null, null)
    }
    override suspend fun doWork(): Result = coroutineScope {
        val magic = CoolTicketApplication.applicationContext
        val interim = Preferences.getInstance(magic)
        // migrateLogin sets this flag when it finishes, so later runs take the logged-in branch
        // instead. The branches are exclusive, so a session created by migration is not refreshed
        // in the same run.
        if (!interim.sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.KEY_LOGIN_MIGRATION_ATTEMPTED", false)) {
            // Old login migration not attempted yet
            launch {
                migrateLogin()
            }
        } else if (AppSession.isLoggedIn()) {
            // Both children run concurrently inside coroutineScope. An exception from either one
            // cancels the other and propagates out of doWork.
            launch {
                AppSession.refreshSession(this)
            }
            launch {
                CoolTicketApplication.valuableRepository.updateValuableStatuses(this)
            }
        }

        val config = RemoteConfigs.getRemoteConfig(FirebaseRoot.INSTANCE)

        // Get the default properties
        val defaultResults: MutableMap<String, String> = HashMap()
        try {
            var resId: Int
            val res = config.a.resources
            if (res != null) {
                resId = 2132148227
                var xrp = res.getXml(resId)
                try {
                    var currentEntry : String? = null
                    var charsKey : String? = null
                    var charsValue : String? = null

                    // Each START_TAG records the element name, TEXT inside key or value is
                    // captured, and the closing entry tag stores the pair. For example, an entry
                    // with key k and value v yields defaultResults[k] = v. An entry missing either
                    // part is dropped.
                    while (xrp.eventType != XmlPullParser.END_DOCUMENT) {
                        when (xrp.eventType) {
                            XmlPullParser.START_TAG ->
                                currentEntry = xrp.name
                            XmlPullParser.END_TAG -> {
                                when (xrp.name) {
                                    "entry" -> {
                                        if (charsKey != null && charsValue != null) {
                                            defaultResults[charsKey] = charsValue
                                        }
                                        charsKey = null
                                        charsValue = null
                                    }
                                }
                                // Cleared on every end tag, so whitespace text between elements
                                // cannot overwrite a captured key or value.
                                currentEntry = null
                            }
                            XmlPullParser.TEXT -> {
                                when(currentEntry) {
                                    "key" -> charsKey = xrp.text
                                    "value" -> charsValue = xrp.text
                                }
                            }
                        }
                        xrp.next()
                    }
                } finally {
                    // Closes the parser even when parsing throws. Parse and IO errors are then
                    // caught below, leaving defaultResults with the entries read so far, possibly
                    // none.
                    xrp.close()
                }
            }
        } catch (xrp: XmlPullParserException) {
        } catch (e: IOException) {
        }
        try {
            val defaultConfig = ConfigCacheEntry(JSONObject(defaultResults as Map<*, *>?), ConfigCacheEntry.EPOCH_DATE, JSONArray())
            // Set the default config
            config.f.c(defaultConfig).onSuccessTask(ky2.a)
        } catch (xrp: JSONException) {
            Tasks.forResult(null)
        }

        // RC fetch
        val config2 = RemoteConfigs.getRemoteConfig(FirebaseRoot.INSTANCE)
        val interim2 = Preferences.getInstance(CoolTicketApplication.applicationContext)
        // When KEY_RC_STALE is true, the period passed to the fetch becomes 0 and the flag is
        // cleared, so only the first run after it was set gets the zero period.
        val isFresh = interim2.sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.KEY_RC_STALE", false)
        // The default period is 3600 × 12 = 43,200.
        var period = 3600L * 12
        if (isFresh) {
            period = 0L
            // Cleared before the fetch starts, so a fetch that later fails does not keep the zero
            // period for the next run.
            StringHelper.putBoolPref(interim2.sharedPreferences, "cz.dalrenix.eticket.persistence.KEY_RC_STALE", false)
        }
        val fetchHandler = config2.g
        // The chosen period goes into vy2. The chain is not awaited, so doWork can return before
        // the fetch finishes, and only RemoteConfigFetchListener sees the outcome.
        fetchHandler.e.b().continueWithTask(fetchHandler.c, vy2(fetchHandler, period)).onSuccessTask(jy2.a).addOnCompleteListener(RemoteConfigFetchListener(config2))

        val builder = FirebaseMessaging.getInstance()
        builder.subscribeToTopic("PUSH_RC")
        val builder2 = FirebaseMessaging.getInstance()
        // The token callback is posted to the main thread and may run after the worker has already
        // returned.
        builder2.getToken().addOnCompleteListener(TaskExecutors.MAIN_THREAD, FcmTokenListener.INSTANCE)

        // Returned after all launched children finish. XML, JSON and fetch outcomes never change
        // it.
        Result.success()
    }

    /**
     * Reads the first row of the local account table and, if that account is activated, checks its
     * email with the API and stores the returned login. The attempt flag is written on every path
     * that returns normally, so migration runs at most once unless an exception escapes.
     */
    private suspend fun migrateLogin() {
        val interim = Preferences.getInstance(CoolTicketApplication.applicationContext)
        val magic = CoolTicketApplication.applicationContext
        if (AccountDataSource.instance == null) {
            // Double-checked locking, so concurrent callers create a single AccountDataSource.
            synchronized(AccountDataSource::class.java) {
                if (AccountDataSource.instance == null) {
                    AccountDataSource.instance = AccountDataSource(magic)
                }
            }
        }
        val cursor = AccountDataSource.instance.getDatabaseHelper().readableDatabase
            .query("account", null, null, null, null, null, null)
        // Only the first row is used. An empty table gives null, which skips the request.
        val account = if (cursor.count >= 1) {
            cursor.moveToFirst()
            cursor.getLong(cursor.getColumnIndex("_id"))
            AccountRecord(
                cursor.getString(cursor.getColumnIndex("email")),
                cursor.getInt(cursor.getColumnIndex("is_activated")) != 0
            )
        } else {
            null
        }
        cursor.close()
        // An account with is_activated equal to 0 is not migrated, but the attempt is still marked
        // done.
        if (account != null && account.isActivated) {
            // old credentials exist and are populated
            val response = ApiRequest.getResult {
                apiService.postEmailCheck(
                    EmailCheckDataRequest(EmailCheckRequest(account.email))
                )
            }

            // Each let unwraps one nested data layer. A null at any level, from a failed request
            // or a missing payload, skips saving the login.
            response
                ?.let { responseContainer ->
                    responseContainer.data
                }
                ?.let { emailCheckResponseContainer ->
                    emailCheckResponseContainer.data
                }
                ?.let { loginDataResponse ->
                    loginDataResponse.data
                }
                ?.let { emailCheckResponse ->
                    AppSession.saveLoginResponse(emailCheckResponse)

                    val user = emailCheckResponse.user
                    // A user with is_complete set gets LOGGED_IN_FULL. A missing user or an
                    // incomplete profile gets LOGGED_IN_INCOMPLETE.
                    AppSession.setLoginState(
                        if (user != null && user.is_complete)
                            LoginState.LOGGED_IN_FULL
                        else
                            LoginState.LOGGED_IN_INCOMPLETE,
                        true
                    )
                }
        }

        StringHelper.putBoolPref(interim.sharedPreferences, "cz.dalrenix.eticket.persistence.KEY_LOGIN_MIGRATION_ATTEMPTED", true)
    }
}
