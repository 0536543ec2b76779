package cz.dalrenix.eticket.v3.base.data.domain

/**
 * What an offer gives, by the server's object_type key, with the texts of the payment success
 * screen for it.
 */
enum class ObjectType(val key: String, val successTitleRes: Int?, val successSubtitleRes: Int?) {
    COUPON("coupon", R_SUCCESS_COUPON_TITLE, R_SUCCESS_COUPON_SUBTITLE),
    COUPON_CASHBACK("coupon_cashback", R_SUCCESS_COUPON_TITLE, R_SUCCESS_CASHBACK_SUBTITLE),
    TICKET("ticket", null, null),
    CONTEST("contest", null, null);

    companion object {
        @JvmStatic
        fun fromKey(key: String?): ObjectType = values().firstOrNull { it.key == key } ?: COUPON_CASHBACK
    }
}

private const val R_SUCCESS_COUPON_TITLE = 2131887115
private const val R_SUCCESS_COUPON_SUBTITLE = 2131886297
private const val R_SUCCESS_CASHBACK_SUBTITLE = 2131886297
