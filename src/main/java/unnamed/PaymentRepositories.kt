/*
 * Wraps the offers API for payments and credit and keeps the remember-card choice in private
 * shared preferences. bodyOrThrow runs a Retrofit call on the calling thread. It passes the
 * reply's autodownloads to the application and turns a missing body or an error flag into an
 * exception. CreditDataSource and PaymentApi read their data through it. The repository classes
 * only hold their sources for callers to reach.
 */
package unnamed

import android.content.Context
import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.v3.base.network.BaseResponse
import cz.dalrenix.eticket.v3.base.network.OffersApiService
import cz.dalrenix.eticket.v3.base.network.PaymentData
import cz.dalrenix.eticket.v3.base.network.PaymentRequest
import cz.dalrenix.eticket.v3.base.network.exception.GeneralApiException
import io.reactivex.Single
import retrofit2.Call

/** The body of a call, or the error the server or the transport reported; its autodownloads go to the application, as ApiRequest's do. */
internal fun <T : BaseResponse> Call<T>.bodyOrThrow(): T {
    // execute() blocks the calling thread until the reply arrives, and a transport failure
    // surfaces as its IOException.
    val response = execute()
    // Retrofit leaves the body null for non-2xx replies, so a 500 becomes "Server error 500" here.
    val body = response.body() ?: throw GeneralApiException("Server error " + response.code())
    // Autodownloads are handed over before the error check, so they are processed even when the
    // body reports an error; a null list is passed as empty.
    CoolTicketApplication.getInstance().handleAutodownload(body.autodownload.orEmpty())
    if (body.isError) throw body.getException()
    return body
}

/** The payment session: whether a card is remembered for the gateway. */
data class PaymentSession(val state: SessionState, val rememberCard: Boolean)

class PaymentSessionSource(context: Context) {
    private val preferences = context.getSharedPreferences("cz.dalrenix.eticket.payment", Context.MODE_PRIVATE)

    fun loadOffer(): PaymentSession {
        val remember = preferences.getBoolean(KEY_REMEMBER_CARD, false)
        // The state follows the stored flag: true gives CARD_REMEMBERED, while false or a
        // never-saved key gives NO_CARD.
        return PaymentSession(if (remember) SessionState.CARD_REMEMBERED else SessionState.NO_CARD, remember)
    }

    fun saveRememberCard(remember: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background, so the
        // next loadOffer already sees it.
        preferences.edit().putBoolean(KEY_REMEMBER_CARD, remember).apply()
    }

    private companion object {
        const val KEY_REMEMBER_CARD = "remember_card"
    }
}

class OfferRepository(@JvmField val offerSource: PaymentSessionSource)

class CreditDataSource(@JvmField val api: OffersApiService) {
    /**
     * A reply without data, or data without credit, counts as a zero balance; errors from
     * bodyOrThrow propagate.
     */
    fun getCredit(): Int = api.getCredit().bodyOrThrow().data?.credit ?: 0
}

class CreditRepository(private val context: Context, @JvmField val dataSource: CreditDataSource) {
    /** Keeps a balance the server told. */
    fun store(credit: Int): Int {
        CreditManager.getInstance(context).setCreditValue(credit)
        return credit
    }
}

class PaymentApi(private val service: OffersApiService) {
    /**
     * Nothing is sent until the Single is subscribed; null data fails it with GeneralApiException.
     */
    fun checkPayment(paymentId: String): Single<PaymentData> =
        Single.fromCallable { service.getPayment(paymentId).bodyOrThrow().data ?: throw GeneralApiException() }

    /**
     * Unlike checkPayment, this sends at once and blocks the caller.
     */
    fun pay(request: PaymentRequest): PaymentData =
        service.postPayment(request).bodyOrThrow().data ?: throw GeneralApiException()
}

class PaymentDataSource(@JvmField val api: PaymentApi)

class PaymentRepository(
    @JvmField val itemId: String,
    @JvmField val currency: String,
    @JvmField val dataSource: PaymentDataSource,
    @JvmField val sessionSource: PaymentSessionSource,
    @JvmField val creditRepository: CreditRepository
)
