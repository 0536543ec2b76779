/*
 * Holds a user's status with an optional time window, a note, the last activity and a location,
 * and converts between API shapes and this model. fromApi parses date strings through a shared
 * formatter and converts nested objects, while fromStatusChangeDTO copies already-typed values.
 * toJsonObject goes the other way, writing dates as UTC text with milliseconds.
 */
package cz.dalrenix.eticket.v3.base.data.domain

import com.squareup.moshi.Json
import cz.dalrenix.eticket.v3.network.response.UserStatusApiDTO
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject
import unnamed.DateFormats
import unnamed.DateTimeFormatter
import unnamed.Log2
import unnamed.StatusChangeDTO

/**
 * Only status is var, so it alone can be reassigned after construction, and Moshi reads
 * lastActivity from the last_activity key.
 */
data class UserStatus(var status: UserStatusEnum? = null,
                      val until: Date? = null,
                      val from: Date? = null,
                      val note: String? = null,
                      @Json(name = "last_activity") val lastActivity: UserLastActivity? = null,
                      val location: BeerSportLocation? = null) : Serializable {

    companion object {
        /**
         * A null dto yields null, and the nested conversions handle their own parts of the dto.
         */
        fun fromApi(dto: UserStatusApiDTO?): UserStatus? =
            dto?.let { st -> UserStatus(
                    status = UserStatusEnum.fromApiKey(st.status),
                    until = DateTimeFormatter.instance.parseDate(st.until),
                    from = DateTimeFormatter.instance.parseDate(st.from),
                    note = st.note,
                    lastActivity = UserLastActivity.fromApi(st.last_activity),
                    location = BeerSportLocation.fromApi(st.location)
                )
            }

        /**
         * Activity and location are not carried over, so they keep their null defaults.
         */
        fun fromStatusChangeDTO(om: StatusChangeDTO?): UserStatus? =
            om?.let { stc -> UserStatus (
                status = stc.status,
                until = stc.until,
                from = stc.from,
                note = stc.note
                )
            }
    }
    /**
     * With org.json, putting a null value removes the key, so null status, until or from leave
     * those keys out, unlike note and location below.
     */
    fun toJsonObject() : JSONObject = JSONObject().apply {
        put("status", status?.apiKey)
        // A date that fails to format is logged and written as missing
        put("until", until?.let { date ->
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateFormats.locale)
            // The pattern writes a literal Z, so the zone must be UTC or local time would be
            // labelled as UTC.
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                format.format(date)
            } catch (e: Exception) {
                Log2.logException(e)
                null
            }
        })
        put("from", from?.let { date ->
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateFormats.locale)
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                format.format(date)
            } catch (e: Exception) {
                Log2.logException(e)
                null
            }
        })
        // JSONObject.NULL keeps the key present with an explicit JSON null.
        put("note", note ?: JSONObject.NULL)
        put("location", location?.toJsonObject() ?: JSONObject.NULL)
    }
}
