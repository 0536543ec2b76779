/*
 * Builds one Retrofit instance and keeps it until the base URL setting changes. Each request first
 * checks connectivity and then gets the device id header from the caller's lambda. JSON passes
 * through the shared Moshi instance with Kotlin reflection adapters.
 */
package cz.dalrenix.eticket.v3.base.network

import android.content.Context
import android.net.ConnectivityManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.dalrenix.eticket.v3.base.network.exception.NoConnectionException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the app's HTTP client and API services. The base URL is a setting: the system property
 * cz.dalrenix.eticket.apiBaseUrl, by default http://127.0.0.1:8080/.
 */
object RetrofitClient {
    const val BASE_URL_PROPERTY = "cz.dalrenix.eticket.apiBaseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    const val DEVICE_ID_HEADER = "X-Device-Id"

    /**
     * Read on every retrofit() call, so a changed property takes effect the next time a service is
     * created.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @JvmField
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * The cached instance; retrofit() replaces it when the base URL differs.
     */
    private var retrofit: Retrofit? = null

    /**
     * One client per base URL; the device id header is read for each request.
     */
    @JvmStatic
    @Synchronized
    fun retrofit(context: Context, deviceId: () -> String): Retrofit {
        val url = baseUrl()
        // Reuses the cached instance only if its base URL equals the current setting; the deviceId
        // lambda of this call is then not used.
        retrofit?.takeIf { it.baseUrl().toString() == url }?.let { return it }
        // The application context, so the interceptor holds no Activity.
        val appContext = context.applicationContext
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivity != null && connectivity.activeNetworkInfo?.isConnected != true) {
                    throw NoConnectionException()
                }
                chain.proceed(chain.request().newBuilder().header(DEVICE_ID_HEADER, deviceId()).build())
            }
            .build()
        // The setting must end in "/", or Retrofit.Builder rejects it.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .also { retrofit = it }
    }
}
