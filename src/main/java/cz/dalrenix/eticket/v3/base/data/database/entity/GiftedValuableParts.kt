package cz.dalrenix.eticket.v3.base.data.database.entity

import cz.dalrenix.eticket.v3.network.response.ValuableScanInfoResponse

/**
 * The friend a valuable was given to.
 */
data class GiftedValuableFriend(val id: String?, val nickname: String?, val avatarUrl: String?)

/**
 * The detail texts of a gifted valuable.
 */
data class GiftedValuableTexts(val title: String?, val description: String?)

/**
 * How the friend's use of a gifted valuable went, as the server reports it: when and where it was
 * scanned.
 */
data class GiftedValuableStatusInfo(val scannedAt: String?, val place: String?) {
    companion object {
        @JvmStatic
        fun fromResponse(response: ValuableScanInfoResponse): GiftedValuableStatusInfo =
            GiftedValuableStatusInfo(response.scanned_at, response.place)
    }
}
