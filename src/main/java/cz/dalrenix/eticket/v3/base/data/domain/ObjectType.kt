package cz.dalrenix.eticket.v3.base.data.domain

import cz.dalrenix.eticket.R

/**
 * What an offer gives, by the server's object_type key, with the texts of the payment success
 * screen for it.
 */
enum class ObjectType(val key: String, val successTitleRes: Int?, val successSubtitleRes: Int?) {
    COUPON("coupon", R.string.payment_success_title, R.string.payment_success_subtitle),
    COUPON_CASHBACK("coupon_cashback", R.string.payment_success_title, R.string.payment_success_subtitle),
    TICKET("ticket", null, null),
    CONTEST("contest", null, null);

    companion object {
        @JvmStatic
        fun fromKey(key: String?): ObjectType = values().firstOrNull { it.key == key } ?: COUPON_CASHBACK
    }
}

