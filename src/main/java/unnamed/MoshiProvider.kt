package unnamed

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * The app's shared Moshi: dates as epoch milliseconds, Kotlin classes by reflection.
 */
object MoshiProvider {

    private object DateAdapter {
        @ToJson
        fun toJson(date: Date): Long = date.time

        @FromJson
        fun fromJson(millis: Long): Date = Date(millis)
    }

    private val moshi: Moshi = Moshi.Builder().add(DateAdapter).add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun moshi(): Moshi = moshi
}
