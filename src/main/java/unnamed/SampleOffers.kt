package unnamed

import cz.dalrenix.eticket.v3.base.data.domain.ObjectType
import cz.dalrenix.eticket.v3.base.data.domain.Offer

/**
 * Sample offers that the offers demo screen (OffersFragment) picks from: free, priced in
 * credits, and with a countdown.
 */
object SampleOffers {
    @JvmField
    val offers: List<Offer> = listOf(
        sample("sample-free", "Free coffee", null, null, null),
        sample("sample-credits", "Discount 20 %", 20.0, "CTC", null),
        sample("sample-countdown", "Lunch menu", 10.0, "CTC", System.currentTimeMillis() + 3 * 24 * 3600 * 1000L)
    )

    private fun sample(id: String, title: String, price: Double?, currency: String?, countdown: Long?) =
        Offer(id, title, null, null, price, currency, id, null, Double.MAX_VALUE, emptyList(), false, countdown,
            false, null, null, null, ObjectType.COUPON_CASHBACK)
}
