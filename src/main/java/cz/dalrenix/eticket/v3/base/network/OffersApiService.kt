/*
 * Defines the offers, credit top-up and payment endpoints and the response shapes they parse into.
 * Each response class extends BaseResponse, so an error object or an autodownload list can arrive
 * next to data. create builds the service on RetrofitClient's cached Retrofit instance and reads
 * the device id from AppSession for each request.
 */
package cz.dalrenix.eticket.v3.base.network

import android.content.Context
import cz.dalrenix.eticket.v3.network.ImageApiDTO
import cz.dalrenix.eticket.v3.network.response.OfferDetailResponseData
import cz.dalrenix.eticket.v3.network.response.ShoppingOfferResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppSession

/**
 * The server's offers, credit and payment endpoints.
 */
interface OffersApiService {
    @GET("v3/shopping/offers")
    suspend fun getOffers(): Response<ShoppingOffersResponse>

    /**
     * {id} is filled from the id argument and URL-encoded by Retrofit.
     */
    @GET("v3/shopping/offers/{id}")
    suspend fun getOfferDetail(@Path("id") id: String): Response<OfferDetailResponse>

    @POST("v3/credit/top-up-options")
    suspend fun postTopUpOptions(): Response<TopUpOptionsDataResponse>

    /**
     * getCredit, postPayment and getPayment return Call: unlike the suspend calls above, the
     * caller must execute or enqueue them.
     */
    @GET("v3/user/credit")
    fun getCredit(): Call<CreditResponse>

    @POST("v3/payment")
    fun postPayment(@Body request: PaymentRequest): Call<PaymentResponse>

    @GET("v3/payment/{id}")
    fun getPayment(@Path("id") paymentId: String): Call<PaymentResponse>

    companion object {
        @JvmStatic
        fun create(context: Context): OffersApiService =
            RetrofitClient.retrofit(context) { AppSession.deviceId() }.create(OffersApiService::class.java)
    }
}

class ShoppingOffersResponse(val data: List<ShoppingOfferResponse>? = null) : BaseResponse()

class OfferDetailResponse(val data: OfferDetailResponseData? = null) : BaseResponse()

class CreditResponse(val data: CreditData? = null) : BaseResponse()

/**
 * credit is 0 when the key is missing from the JSON.
 */
data class CreditData(val credit: Int = 0)

class TopUpOptionsDataResponse(val data: List<TopUpOptionContainer>? = null) : BaseResponse()

/**
 * Each top-up option arrives wrapped in its own data object.
 */
data class TopUpOptionContainer(val data: TopUpOptionResponse? = null)

data class TopUpOptionResponse(
    val shopping_id: String,
    val text: String? = null,
    val credit: Int? = null,
    val price: Double? = null,
    val currency: String? = null,
    val image: ImageApiDTO? = null
)

/**
 * Property names are sent as the JSON keys exactly as written.
 */
data class PaymentRequest(
    val shopping_id: String,
    val currency: String,
    val remember_card: Boolean
)

class PaymentResponse(val data: PaymentData? = null) : BaseResponse()

/**
 * A payment: PAID at once (credits), or PENDING until the gateway at url is paid.
 */
data class PaymentData(
    val payment_id: String,
    val status: String,
    val url: String? = null,
    val credit: Int? = null,
    val credit_topped_up: Int? = null
)
