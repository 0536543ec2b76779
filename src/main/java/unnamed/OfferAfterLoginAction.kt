package unnamed

import cz.dalrenix.eticket.v3.base.data.domain.Offer

/**
 * Continues getting an offer once the user has logged in.
 */
class OfferAfterLoginAction(
    private val fragment: BaseFragment,
    private val offer: Offer,
    private val navigateToWallet: () -> Unit,
    private val downloadValuable: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            OfferPurchaseHandler.INSTANCE.handleOffer(fragment, offer, navigateToWallet, downloadValuable)
        }
    }
}
