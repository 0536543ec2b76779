/*
 * Declares the login, profile, valuable, friend, shopping and places endpoints as a Retrofit
 * interface. Most methods are suspend functions returning Response, so the caller gets the HTTP
 * status and the parsed body together. The v2 refusal and push-token calls return Call instead,
 * and the caller must execute or enqueue them. Request bodies are the data classes of the request
 * package; their property names are the JSON keys.
 */
package cz.dalrenix.eticket.v3.base.network

import cz.dalrenix.eticket.v3.network.request.EmailActivationDataRequest
import cz.dalrenix.eticket.v3.network.request.EmailCheckDataRequest
import cz.dalrenix.eticket.v3.network.request.UserLoginDataRequest
import cz.dalrenix.eticket.v3.network.request.ValuableRefusalRequest
import cz.dalrenix.eticket.v3.network.response.UserLoginResponseData
import cz.dalrenix.eticket.v3.network.response.UserProfileResponse
import cz.dalrenix.eticket.v3.network.request.ValuableStatusDataRequest
import cz.dalrenix.eticket.v3.network.response.ValuableDownloadResponse
import cz.dalrenix.eticket.v3.network.response.ValuableStatusListResponse
import okhttp3.RequestBody
import retrofit2.Call
import cz.dalrenix.eticket.v3.network.request.FriendAddDataRequest
import cz.dalrenix.eticket.v3.network.request.FriendAnswerDataRequest
import cz.dalrenix.eticket.v3.network.request.FriendRemoveDataRequest
import cz.dalrenix.eticket.v3.network.request.GiftValuableDataRequest
import cz.dalrenix.eticket.v3.network.response.FriendsResponse
import cz.dalrenix.eticket.v3.network.request.PlacesDataRequest
import cz.dalrenix.eticket.v3.network.response.PlacesResponse
import cz.dalrenix.eticket.v3.network.response.ShoppingStructureResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The v3 REST API. Every call carries the device id (see RetrofitClient); the server keeps the login
 * per device.
 */
interface BeerSportApiService {

    /**
     * Login, e-mail activation and e-mail check all answer with UserLoginResponseData.
     */
    @POST("v3/user/login")
    suspend fun postLogin(@Body request: UserLoginDataRequest): Response<UserLoginResponseData>

    @POST("v3/user/email-activation")
    suspend fun postEmailActivation(@Body request: EmailActivationDataRequest): Response<UserLoginResponseData>

    @POST("v3/user/email-check")
    suspend fun postEmailCheck(@Body request: EmailCheckDataRequest): Response<UserLoginResponseData>

    @POST("v3/user/logout")
    suspend fun postLogout(): Response<BaseResponse>

    @POST("v3/user/profile")
    suspend fun postUserProfile(): Response<UserProfileResponse>

    @GET
    suspend fun downloadValuableRepeatable(@Url downloadLink: String?): Response<ValuableDownloadResponse>

    @POST("v3/valuable/status")
    suspend fun postValuableStatus(@Body request: ValuableStatusDataRequest): Response<ValuableStatusListResponse>

    /**
     * A v2 path with a plain Call, not suspend: nothing is sent until the caller executes or
     * enqueues it.
     */
    @POST("v2/valuablerefusal")
    fun postValuableRefusal(@Body request: ValuableRefusalRequest): Call<BaseResponse>

    /**
     * Takes a raw RequestBody, so the caller builds the content and its media type itself.
     */
    @POST("v2/pushtoken")
    fun postPushToken(@Body device: RequestBody): Call<BaseResponse>

    @POST("v3/friends")
    suspend fun postFriends(): Response<FriendsResponse>

    /**
     * Friends are added by nickname, not by id.
     */
    @POST("v3/friends/add")
    suspend fun postFriendAdd(@Body request: FriendAddDataRequest): Response<BaseResponse>

    /**
     * The same call accepts or declines, depending on accept.
     */
    @POST("v3/friends/answer")
    suspend fun postFriendAnswer(@Body request: FriendAnswerDataRequest): Response<BaseResponse>

    @POST("v3/friends/remove")
    suspend fun postFriendRemove(@Body request: FriendRemoveDataRequest): Response<BaseResponse>

    /**
     * Sends the valuable id, the friend id and an optional message; only a BaseResponse comes
     * back.
     */
    @POST("v3/valuable/gift")
    suspend fun postGiftValuable(@Body request: GiftValuableDataRequest): Response<BaseResponse>

    @POST("v3/shopping/structure")
    suspend fun postShoppingStructure(): Response<ShoppingStructureResponseData>

    /**
     * Places are requested by latitude and longitude.
     */
    @POST("v3/places")
    suspend fun postPlaces(@Body request: PlacesDataRequest): Response<PlacesResponse>
}
