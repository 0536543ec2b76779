/*
 * Downloads valuables from a queue of auto-download entries and keeps the statuses of real and
 * gifted valuables in step with the API. handleAutodownload fills the queue keyed by code, and
 * downloadNextAutodownload launches a download of its first entry in applicationScope. A
 * successful reply goes to handleSuccessfulValuableDownload, which parses the first valuable, runs
 * processAll on it, removes the entry and starts the next one, so the queue drains one entry at a
 * time. The autodownloads map and the downloading set are shared by all of these steps. For status
 * sync, updateValuableStatuses posts the stored codes of both tables and writes back whichever
 * statuses the reply contains.
 */
package cz.dalrenix.eticket.v3.base.data.database.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import cz.dalrenix.eticket.CoolTicketApplication.Companion.applicationContext
import cz.dalrenix.eticket.CoolTicketApplication.Companion.applicationScope
import cz.dalrenix.eticket.exception.CacheImageNoConnectionException
import cz.dalrenix.eticket.exception.CacheImageNoHashException
import cz.dalrenix.eticket.exception.JsonCompulsoryMissingException
import cz.dalrenix.eticket.exception.ValuableAlreadyExistException
import cz.dalrenix.eticket.service.CashbackRequestService
import cz.dalrenix.eticket.v2.common.exception.PermissionException
import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableStatusInfo
import cz.dalrenix.eticket.v3.base.data.domain.Friend
import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus
import cz.dalrenix.eticket.v3.base.network.ApiRequest
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.base.network.AutoDownloadResponse
import cz.dalrenix.eticket.v3.base.network.BeerSportApiService
import cz.dalrenix.eticket.v3.network.request.ValuableStatusDataRequest
import cz.dalrenix.eticket.v3.network.response.ValuableStatusResponse
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ValuableSubtype
import unnamed.AnalyticsLogger
import unnamed.AppSettings
import unnamed.Constants.JsonKeys
import unnamed.CouponType
import unnamed.DownloadDoneValuable
import unnamed.GeofenceAnalyticsProvider
import unnamed.GeofenceRequests
import unnamed.ImageLoader
import unnamed.IntentFlags
import unnamed.JsonUtils
import unnamed.Logger2
import unnamed.ModelStorage
import unnamed.Preferences
import unnamed.Valuable
import unnamed.ValuableAction
import unnamed.ValuableAction.ActionEvent
import unnamed.ValuableActionRegistry
import unnamed.ValuableDao
import unnamed.ValuableStatus2

/**
 * Network calls go through apiService and gifted valuables through giftedValuableDao, while real
 * valuables use the ValuableDao singleton below.
 */
class ValuableRepository(
    private val apiService: BeerSportApiService,
    private val giftedValuableDao: GiftedValuableDao
) {
    /**
     * Real valuables are read and written only through this instance, and gifted ones only through
     * giftedValuableDao.
     */
    private val valuableDataSource: ValuableDao = ValuableDao.getInstance(applicationContext)

    private val appContext = applicationContext

    /**
     * Pending downloads keyed by valuable code. After handleAutodownload it is the LinkedHashMap
     * from toMutableMap, so its first entry is the earliest listed code. The initial HashMap and
     * maps given to setAutodownloads keep their own iteration order.
     */
    private var autodownloads: MutableMap<String, AutoDownloadResponse> = HashMap()

    /** Codes whose download has started (a failed one may start again): a reply that lists one again, even one
     * sent before the server saw the download, does not download it twice. */
    private val downloading: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    private suspend fun downloadAutodownloadItem(item: AutoDownloadResponse, action: ValuableAction? = null) {
        // add returns false when the code is already marked, so a second call for code "A" while
        // "A" is in flight returns without a request.
        if (!downloading.add(item.code)) return
        val jobResult = ApiRequest.getResult {
            apiService.downloadValuableRepeatable(item.download_link)
        }
        // On SUCCESS, removing the entry and starting the next download are left to
        // handleSuccessfulValuableDownload. Every other status is handled here.
        when (jobResult.status) {
            ApiResponse.Status.SUCCESS -> {
                jobResult.data?.let { data ->
                    handleSuccessfulValuableDownload(
                        valuablesArray = data.data,
                        action = action,
                        code = item.code,
                        shoppingCode = null
                    )
                }
            }

            // In error case just jump to another autodownload
            else -> {
                // The server's error (e.g. an unknown code) is shown by the open screen
                IntentFlags.notifyServerError(appContext, jobResult.exception?.message)
                // The mark is cleared first so that a later reply listing this code can try it
                // again. Then the entry leaves the queue and the chain moves on.
                downloading.remove(item.code)
                removeFromAutoDownload(item.code)
                downloadNextAutodownload()
            }
        }
    }

    /**
     * For each status with data and a code that exists locally, EXPIRED or REDEEMED is applied;
     * each of these calls returns whether the valuable actually changed. Only changed valuables
     * are saved. Example: if one valuable newly expires and another is already marked used, one
     * row is updated and one notification is sent.
     */
    private fun updateRealValuables(valuableStatuses: List<ValuableStatusResponse>) {
        var valuablesUpdated = false
        valuableStatuses.forEach { status ->
            val responseData = status.getData() ?: return@forEach
            val code = responseData.code ?: return@forEach
            val statusEnum = responseData.statusEnum
            val valuable = valuableDataSource.getByCode(code) ?: return@forEach
            val hasChanged = when (statusEnum) {
                ValuableStatus.EXPIRED -> valuable.setStatus(ValuableStatus2.EXPIRED, false)
                ValuableStatus.REDEEMED -> valuable.markUsed()
                else -> false
            }
            if (hasChanged) {
                valuableDataSource.updateValuable(valuable, false)
                valuablesUpdated = true
            }
        }
        // A single change notification is sent for the whole batch, and none when nothing changed.
        if (valuablesUpdated) {
            IntentFlags.notifyValuablesChanged(applicationContext)
        }
    }

    /**
     * The cached image, keyed by originalValuableId, is removed before the database row.
     */
    suspend fun delete(
        giftedValuableEntity: GiftedValuableEntity,
        context: Context = applicationContext,
    ) {
        // Delete image
        ImageLoader.getInstance(context).remove(giftedValuableEntity.originalValuableId)
        // delete from database
        giftedValuableDao.delete(giftedValuableEntity)
    }

    /**
     * Removes a stored valuable, with its children, by the "code" field of its JSON. It is used
     * after a parse failure to drop a partly stored valuable, and it does nothing when the code is
     * absent or not stored.
     */
    suspend fun deleteByCode(valuableJson: JSONObject) {
        val code = JsonUtils.getString(valuableJson, "code")
        if (code != null) {
            val valuable = valuableDataSource.getByCode(code)
            if (valuable != null) {
                valuableDataSource.deleteWithChildren(valuable.id)
            }
        }
    }

    fun deleteGiftedValuable(valuableId: Long, context: Context) {
        // This runs as fire-and-forget in applicationScope. The change notification is sent only
        // when a row with this id existed.
        applicationScope.launch {
            val giftedValuable = giftedValuableDao.getById(valuableId)
            if (giftedValuable != null) {
                delete(giftedValuable, context)
                IntentFlags.notifyValuablesChanged(context)
            }
        }
    }

    @SuppressLint("CheckResult")
    private suspend fun downloadNeuralNetworkIfPossible(valuable: Valuable) {
        // A valuable without a neural network needs no download.
        val neuralNetwork = valuable.neuralNetwork ?: return

        // Download only over an active Wi-Fi connection
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var connectedToWifi = false
        // getSystemService may return null, hence the nullable cast; with no manager the download
        // is skipped.
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A Wi-Fi network that is still connecting counts as connected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
            ) {
                connectedToWifi = true
            }
        }

        if (connectedToWifi) {
                // The subscription has empty handlers, so both the result and any error are
                // dropped. This suspend function returns without waiting for the download.
                ModelStorage.getInstance(appContext)
                    .download(neuralNetwork)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
        }
    }

    fun downloadNextAutodownload() {
        // This does nothing on an empty queue, which ends the download chain. Otherwise it
        // launches the first entry in iteration order.
        autodownloads.values.firstOrNull()?.let { downloadItem ->
            applicationScope.launch {
                downloadAutodownloadItem(downloadItem)
            }
        }
    }

    /** Downloads one item at once (a link's code): the server's reply hands it over, and the action announces it. */
    fun downloadAutodownload(item: AutoDownloadResponse, action: ValuableAction?) {
        applicationScope.launch {
            downloadAutodownloadItem(item, action)
        }
    }

    fun getAppContext() = appContext

    /**
     * @return mapping between valuable code an its download details
     */
    fun getAutodownloads(): MutableMap<String, AutoDownloadResponse> {
        // This returns the live map, not a copy, so a caller's changes alter the queue itself.
        return autodownloads
    }

    fun getValuableDataSource() = valuableDataSource

    fun handleAutodownload(autodownloads: List<AutoDownloadResponse>) {
        // This replaces the whole queue. Duplicate codes collapse to the last entry at the first
        // one's position: [A1, B, A2] becomes {A: A2, B}. The downloading set is not cleared, so
        // codes still marked there are skipped when reached.
        this.autodownloads = autodownloads.associateBy { it.code }.toMutableMap()
        downloadNextAutodownload()
    }

    fun handleSuccessfulValuableDownload(
        valuablesArray: JSONArray?,
        action: ValuableAction?,
        code: String,
        shoppingCode: String?
    ) {
        // Only the first element of the array is read. shoppingCode and code are passed on to
        // processAll.
        applicationScope.launch {
            // A throw ends this launch, so for an empty array or missing valuable object the entry
            // is dropped and the next autodownload started first.
            if (valuablesArray == null || valuablesArray.length() < 1) {
                skipAutodownload(code)
                throw JsonCompulsoryMissingException("Empty json array of valuables")
            }
            // The valuable object sits under JsonKeys.VALUABLE inside element 0. When it is
            // missing, the action gets ERR_UNKNOWN before the entry is skipped.
            val valuableJson =
                JsonUtils.getJsonObject(valuablesArray.getJSONObject(0), JsonKeys.VALUABLE)
                    ?: run {
                        action?.report(appContext, ActionEvent.ERR_UNKNOWN)
                        skipAutodownload(code)
                        throw JsonCompulsoryMissingException("Cannot parse valuable data: JsonParser.getRequiredEntityDataOrNull")
                    }

            // Every caught exception turns into null. For JSON, image hash and SQLite failures,
            // the partly stored valuable is deleted by code and a fatal error is reported. A
            // missing image connection also deletes it but reports a connection error.
            val valuable: Valuable? = try {
                Valuable.parseValuable(appContext, valuableJson)
            } catch (exJson: JSONException) {
                // Compulsory field is missing
                Logger2.logError(exJson)
                deleteByCode(valuableJson)
                handleErrorFatalGeneral(action)
                null
            } catch (exCacheImageNoHash: CacheImageNoHashException) {
                // Image cache exception
                Logger2.logError(exCacheImageNoHash)
                deleteByCode(valuableJson)
                handleErrorFatalGeneral(action)
                null
            } catch (exSql: SQLiteException) {
                // Database general exception
                Logger2.logError(exSql)
                deleteByCode(valuableJson)
                handleErrorFatalGeneral(action)
                null
            } catch (e: ValuableAlreadyExistException) {
                // The valuable that already exists is not deleted. Only the action is told that
                // this download failed.
                action?.report(appContext, ActionEvent.ERR_CANNOT_DOWNLOAD)
                null
            } catch (ex: PermissionException) {
                action?.report(appContext, ActionEvent.ERR_UNKNOWN)
                //Send local broadcast with exceptions to show dialog
                val intent = Intent("cz.dalrenix.eticket.error_permission_exception")
                intent.putExtra("exception_permission", ex.permission)
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
                null
            } catch (ex: CacheImageNoConnectionException) {
                //Delete broken valuable
                deleteByCode(valuableJson)
                handleErrorConnection(action)
                null
            }

            // When valuable is downloaded
            if (valuable != null) {
                // Only a parsed valuable gets geofences, notifications and analytics.
                processAll(valuable, action, shoppingCode, code)
            }
            // Uses the code parameter, so the entry leaves the queue even when parsing failed;
            // a failed download may then start again.
            if (valuable == null) downloading.remove(code)
            // On success the code stays in downloading, so a later reply listing it again does not
            // download it a second time.
            removeFromAutoDownload(code)
            // Do download next auto
            downloadNextAutodownload()
        }
    }

    private fun handleErrorConnection(action: ValuableAction?) {
        // The action is given ERR_CONNECTION and an "error_connection" broadcast is sent.
        action?.report(appContext, ActionEvent.ERR_CONNECTION)
        val intent = Intent("error_connection")
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    private fun handleErrorFatalGeneral(action: ValuableAction?) {
        // The action is given ERR_UNKNOWN and a fatal error notice is sent.
        action?.report(appContext, ActionEvent.ERR_UNKNOWN)
        IntentFlags.notifyFatalError(appContext)
    }

    private fun removeFromAutoDownload(code: String) {
        autodownloads.remove(code)
    }

    private fun skipAutodownload(code: String) {
        // The mark is cleared, the entry is dropped and the next download starts, in that order,
        // so the same code is not taken up again.
        downloading.remove(code)
        removeFromAutoDownload(code)
        downloadNextAutodownload()
    }

    suspend fun makeGiftedValuable(valuableCode: String?, friend: Friend?, message: String?) {
        // When the code is null or not stored, nothing happens. The gifted copy is saved before
        // the original is deleted.
        valuableDataSource.getByCode(valuableCode)?.let { valuableToGift ->
            val giftedValuable = GiftedValuableEntity.fromValuable(valuableToGift, friend, message)
            // Save gift value into database
            giftedValuableDao.save(giftedValuable)
            // Delete valuable from valuables list
            valuableToGift.delete2(applicationContext, ActionEvent.DELETED, true)
            IntentFlags.notifyValuablesChanged(applicationContext)
        }
    }

    suspend fun postValuableStatus(valuableCodes: List<String>, onSuccess: (List<ValuableStatusResponse>) -> Unit) {
        val response = ApiRequest.getResult {
            apiService.postValuableStatus(
                ValuableStatusDataRequest(
                    valuableCodes
                )
            )
        }
        // onSuccess runs only on SUCCESS when both the reply and its inner data are non-null.
        // Failures end silently. The callback runs in the caller's coroutine.
        if (response.status == ApiResponse.Status.SUCCESS) {
            response.data?.let { data ->
                data.getData()?.let(onSuccess)
            }
        }
    }

    private suspend fun processAll(
        valuable: Valuable,
        action: ValuableAction?,
        shoppingCode: String?,
        code: String?
    ) {
        // Geofences
        val geofenceAnalytics = GeofenceAnalyticsProvider.analytics
            ?: throw IllegalStateException("GeofenceAnalyticsProvider: Method setup() must be called first.")
        geofenceAnalytics.newRequest()
            .addItem(GeofenceRequests.Item(valuable))
            .send()

        // Cashback request
        if (valuable.subtype == ValuableSubtype.INFO_CASHBACK) {
            val startIntent: Intent = Intent()
            // An empty intent is enqueued, and the job id is the hash of
            // CashbackRequestService.TAG, so every enqueue uses the same id.
            JobIntentService.enqueueWork(
                appContext,
                CashbackRequestService::class.java,
                CashbackRequestService.TAG.hashCode(),
                startIntent
            )
        }

        // Shopping and referrer data
        setShoppingIfNeeded(shoppingCode)
        removeReferrerCodeIfNeeded(code)

        // Download valuable neural network
        downloadNeuralNetworkIfPossible(valuable)

        // Notify user
        action?.let {
            // The action takes the stored valuable's id. It goes to the front of the registry list
            // if absent, and it is indexed by key and, when the id is non-null, by id.
            it.id = valuable.id
            val registry = ValuableActionRegistry.getInstance(appContext)
            if (!registry.items.contains(it)) {
                registry.items.add(0, it)
            }
            registry.itemsByKey[it.key] = it
            val actionId = it.id
            if (actionId != null) {
                registry.itemsById[actionId] = it
            }
            it.valuableName = valuable.name
            it.report(appContext, ActionEvent.DONE)
        }

        DownloadDoneValuable(valuable.code).sendWithLocation(appContext, true)

        //Analytics
        val analyticsLogger = AnalyticsLogger.getInstance(appContext)
        analyticsLogger.trackEvent("Action", "ValuableDownloadDone", valuable.code.toString())
        FirebaseAnalytics.getInstance(analyticsLogger.context).logEvent("ValuableDownloadDone", null)
        analyticsLogger.eventsLogger.logEvent("valuable_download_done")

        //Show first action offer?
        if (valuable.actionOffer && Preferences.getInstance(appContext).sharedPreferences
                .getBoolean("show_first_action_offer", true)
        ) {
            IntentFlags.showCoupon(appContext, CouponType.FIRST_ACTION_COUPON)
            Preferences.getInstance(appContext).sharedPreferences.edit()
                .putBoolean("show_first_action_offer", false).apply()
        }
        //Send event about the downloaded valuable
        val intent = Intent("valuable_downloaded")
        intent.putExtra("valuable_id", valuable.id)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    /**
     * Removes the stored referrer code if it is the same as the given code.
     */
    private suspend fun removeReferrerCodeIfNeeded(code: String?) {
        val referrer = Preferences.getInstance(appContext).sharedPreferences
            .getString("cz.dalrenix.eticket.persistence.REFERRER_CODE", null)
        // This compares the stored referrer with the download code, and the referrer is removed
        // when they match.
        if (code == referrer) {
            Preferences.getInstance(appContext).sharedPreferences.edit()
                .remove("cz.dalrenix.eticket.persistence.REFERRER_CODE").apply()
        }
    }

    fun setAutodownloads(autoDownloads: MutableMap<String, AutoDownloadResponse>) {
        // This swaps the queue reference without starting any download.
        this.autodownloads = autoDownloads
    }

    private suspend fun setShoppingIfNeeded(code: String?) {
        // Only the settings instance is obtained when a shopping code is present
        code?.let { AppSettings.getInstance() }
    }

    /**
     * Updates local database of gifted valuables. It gets status of all gifted valuables from API,
     * parses them from response and updates just those received in the list of statuses.
     */
    suspend fun updateGiftedValuableStatuses(coroutineScope: CoroutineScope, onFinished: (() -> Unit)? = null) {
        // With no gifted codes, or a failed request, onFinished is never invoked.
        val giftedValuableCodes = giftedValuableDao.getAllCodes()
        if (giftedValuableCodes.isNotEmpty()) {
            // The callback is not a suspend function, so the database work is launched in the
            // given scope.
            val onSuccess: (List<ValuableStatusResponse>) -> Unit = { statusResponses ->
                coroutineScope.launch {
                    updateGiftedValuables(statusResponses, onFinished)
                }
            }
            postValuableStatus(giftedValuableCodes, onSuccess)
        }
    }

    suspend fun updateGiftedValuables(
        valuableStatuses: List<ValuableStatusResponse>,
        onFinished: (() -> Unit)? = null,
    ) {
        // Statuses without data, code or a matching gifted row are skipped. Each matching row gets
        // the new status's apiKey and any scan info, then is saved.
        valuableStatuses.forEach { status ->
            val responseData = status.getData() ?: return@forEach
            val code = responseData.code ?: return@forEach
            val giftedValuable = giftedValuableDao.getByCode(code) ?: return@forEach

            val newStatus = responseData.statusEnum
            if (newStatus != null) {
                giftedValuable.setStatus(newStatus.apiKey)
            }
            responseData.scan_info?.let { scanInfo ->
                giftedValuable.setStatusInfo(GiftedValuableStatusInfo.fromResponse(scanInfo))
            }

            giftedValuableDao.update(giftedValuable)
        }
        // This is invoked after all statuses are processed, even for an empty list.
        onFinished?.invoke()
    }

    /**
     * Updates local database of real valuables with the statuses received from API.
     */
    suspend fun updateRealValuableStatuses() {
        valuableDataSource.run {
            // The codes come from the readable database of the ValuableDao helper, and the request
            // is skipped when there are none.
            val valuableCodes = getAllCodes(getDbHelper().readableDatabase)
            if (valuableCodes.isNotEmpty())  {
                postValuableStatus(valuableCodes) { updateRealValuables(it) }
            }
        }
    }

    /**
     * Triggers updating of all valuables - real and gifted.
     */
    fun updateValuableStatuses(coroutineScope: CoroutineScope = applicationScope) {
        // Update gifted valuables status
        coroutineScope.launch {
            // The gifted and real updates are separate launches in the same scope, with no order
            // between them.
            updateGiftedValuableStatuses(coroutineScope)
        }
        // Update real valuables status
        coroutineScope.launch {
            updateRealValuableStatuses()
        }
    }

}
