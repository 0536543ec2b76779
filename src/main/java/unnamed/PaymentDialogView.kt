package unnamed

/**
 * What the payment presenter shows: the payment dialog.
 */
interface PaymentDialogView {
    fun openCustomTab(uuid: String, url: String)
    fun isRememberCardChecked(): Boolean
    fun setRememberCardChecked(isChecked: Boolean)
    fun showPlainSuccess()
    fun bindPaymentState(sessionState: SessionState, isCreditPayment: Boolean, creditsValue: Double, title: String, image: String)
    fun setPayButtonLabel(price: Double?, currency: String)
    fun setLoading(isVisible: Boolean)
    fun dismiss()

    /** What the pay button sends: whether to remember the card. */
    fun getPaymentData(): Boolean = isRememberCardChecked()
}

/**
 * Whether a payment card is remembered for the gateway: none, remembered, or remembered but
 * expired.
 */
enum class SessionState {
    NO_CARD, CARD_REMEMBERED, CARD_EXPIRED
}
