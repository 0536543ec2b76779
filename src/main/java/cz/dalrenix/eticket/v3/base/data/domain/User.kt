/*
 * Holds the signed-in user's profile, meaning birth date, bank account, identities and completion
 * flag, on top of the status, nickname and avatar fields that BeerSportUser provides. fromResponse
 * builds it from the login response. It parses born_date against up to four formats and then fills
 * in the inherited fields. The getters read the first identity's email and work out the time left
 * until the current status ends.
 */
package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.network.response.UserLoginResponseContainer
import unnamed.DateFormats
import unnamed.Log2
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class User(
    var bornDate: Date? = null,
    val bankAccount: BankAccount? = null,
    val identities: List<UserIdentity> = emptyList(),
    val isComplete: Boolean = false
): BeerSportUser(), Serializable {
    // MARK - Helpers
    val email: String?
        get() =
            identities.firstOrNull()?.email
    /**
     * Milliseconds left until the status ends. It is null when there is no status or end time, or
     * when the end has already passed. For example, an end one minute away gives about 60000.
     */
    val statusInFutureExpirationInMillis: Long?
        get() =
            if (status?.until?.let { it.time > System.currentTimeMillis() } == true)
                status?.until?.let { it.time - System.currentTimeMillis() }
            else null
    /**
     * Until when an away user is away, as the status line says it ("until 18:30"); null when the
     * status has no end time.
     */
    val untilStringUserState: String?
        get() = status?.until?.let {
            CoolTicketApplication.applicationContext.getString(
                R.string.user_status_until, SimpleDateFormat("HH:mm", DateFormats.locale).format(it)
            )
        }
    companion object {
        fun fromResponse(response: UserLoginResponseContainer): User {

            // Formats are tried in order and the first that parses wins. For example,
            // "1990-05-01T10:00:00.000Z" fails the space-separated pattern and is taken by the
            // second. "1990-05-01" falls through to the date-only pattern.
            val date = response.born_date?.let {
                val formats = DateFormats
                 formats.run {
                    val dtFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                    val formatternew = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
                    val formatternewDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
                    val formatternewOnlyDate = SimpleDateFormat("yyyy-MM-dd", locale)
                    try {
                        dtFormatter.parse(it)
                    } catch (e: Exception) {
                        try {
                            formatternew.parse(it)
                        } catch (e: Exception) {
                            try {
                                formatternewDate.parse(it)
                            } catch (e: Exception) {
                                try {
                                    formatternewOnlyDate.parse(it)
                                } catch (e: Exception) {
                                    // Only the date-only pattern's failure is logged, and
                                    // born_date then stays null.
                                    Log2.logException(e)
                                    null
                                }
                            }
                        }
                    }
                }
            }
            return User(date, BankAccount.fromApi(response.bank_account),
                response.identities.map {
                    UserIdentity.fromApi(it)
                }, response.is_complete
            ).apply {
                nickname = response.nickname
                status = UserStatus.fromApi(response.status)
                avatar = response.avatar?.source
            }
        }

    }
}
