/*
 * Wraps the server's last activity time, parsed into a Date.
 */
package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.v3.network.response.UserLastActivityApiDTO
import unnamed.DateTimeFormatter
import java.io.Serializable
import java.util.Date

/**
 * When the user was last seen in the app.
 */
data class UserLastActivity(
    val time: Date? = null
) : Serializable {
    companion object {
        /**
         * A null DTO gives null; otherwise time is whatever DateTimeFormatter.instance.parseDate
         * returns for the string.
         */
        fun fromApi(dto: UserLastActivityApiDTO?): UserLastActivity? =
            dto?.let { UserLastActivity(DateTimeFormatter.instance.parseDate(it.time)) }
    }
}
