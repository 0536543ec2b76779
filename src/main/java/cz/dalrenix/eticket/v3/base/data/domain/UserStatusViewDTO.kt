/*
 * Builds a display-ready snapshot of a user's status from a User: the state enum, a title string
 * resource, the avatar, and subtitle and time text that depend on the state. fromUser derives all
 * of these. A missing status falls back to UNKNOWN, which leaves the subtitle and time text null.
 */
package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.R
import unnamed.DateTimeFormatter

data class UserStatusViewDTO(
    val state: UserStatusEnum? = null,
    val titleRes: Int = R.string.user_status_unknown,
    var image: String? = null,
    val subtitle: String? = null,
    val timeText: String? = null
) {
    companion object {
        fun fromUser(user: User): UserStatusViewDTO {
            val status = user.status?.status ?: UserStatusEnum.UNKNOWN

            // READY shows the status note and AWAY shows the user's until text; because the when
            // covers every enum value, adding a state forces a new branch here.
            val subtitle = when (status) {
                UserStatusEnum.READY -> user.status?.note
                UserStatusEnum.AWAY -> user.untilStringUserState
                UserStatusEnum.UNKNOWN -> null
            }

            // Only READY gets a time, formatted from the status start through the application
            // context; a null start also yields null.
            val timeText = if (status == UserStatusEnum.READY) {
                user.status?.from?.let { DateTimeFormatter.instance.formatDay(it, true, CoolTicketApplication.applicationContext) }
            } else {
                null
            }

            // This matches the raw nullable status, so null needs its own branch; it gives the
            // same title as mapping the defaulted status.
            val titleRes = when (user.status?.status) {
                UserStatusEnum.AWAY -> R.string.user_status_away
                UserStatusEnum.READY -> R.string.user_status_ready
                UserStatusEnum.UNKNOWN, null -> R.string.user_status_unknown
            }

            val image = user.avatar

            return UserStatusViewDTO(
                state = status,
                titleRes = titleRes,
                image = image,
                subtitle = subtitle,
                timeText = timeText
            )
        }
    }
}
