package cz.dalrenix.eticket.v3.base.data.domain

import java.io.Serializable

/**
 * What any user of the app shows to others: nickname, avatar and status.
 */
open class BeerSportUser : Serializable {
    var nickname: String? = null
    var avatar: String? = null
    var status: UserStatus? = null
}
