package unnamed

import android.content.Context
import cz.dalrenix.eticket.v3.base.data.domain.Offer
import cz.dalrenix.eticket.v3.base.network.OffersApiService

/**
 * Pays for one item (an offer or a credit top-up) in the payment dialog: in credits ("CTC") at
 * once, or in money through the payment gateway, whose result is checked when the dialog resumes.
 */
class PaymentPresenter(
    val itemId: String,
    val currency: String,
    val price: Double?,
    val credits: Double,
    val title: String?,
    val image: String?,
    val offer: Offer?,
    @JvmField val offerRepository: OfferRepository,
    @JvmField val creditRepository: CreditRepository,
    @JvmField val paymentRepository: PaymentRepository
) {
    var view: PaymentDialogView? = null

    /** The payment waiting for the gateway, if one was started. */
    var paymentId: String? = null

    fun onPaymentButtonClicked() {
        PaymentDialogClickHandler(0, view).onClick(null)
    }

    fun detach() {
        view = null
    }

    companion object {
        /** A presenter for the payment its dialog's arguments describe. */
        @JvmStatic
        fun create(context: Context, fragment: PaymentDialogFragment): PaymentPresenter {
            val arguments = fragment.requireArguments()
            val api = OffersApiService.create(context)
            val sessionSource = PaymentSessionSource(context)
            val creditRepository = CreditRepository(context.applicationContext, CreditDataSource(api))
            val itemId = arguments.getString("item_id") ?: ""
            val currency = arguments.getString("currency") ?: "CTC"
            return PaymentPresenter(
                itemId, currency, arguments.getDouble("price"), arguments.getDouble("credits"),
                arguments.getString("title"), arguments.getString("image"), arguments.getSerializable("argOffer") as Offer?,
                OfferRepository(sessionSource), creditRepository,
                PaymentRepository(itemId, currency, PaymentDataSource(PaymentApi(api)), sessionSource, creditRepository)
            )
        }
    }
}
