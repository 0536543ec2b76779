/*
 * Reads the registered download action for the offer's shopping code and passes it to the view
 * model. When the action is DONE, it uses up one of the offer's allowed downloads.
 */
package unnamed

import cz.dalrenix.eticket.v3.ui.offer.detail.OfferDetailFragmentViewModel

suspend fun updateValuableDownloadState(viewModel: OfferDetailFragmentViewModel, forceUpdate: Boolean) {
    // An offer with no shopping code, or with no registered action for its code, leaves everything
    // unchanged.
    val code = viewModel.offer.shoppingCode ?: return
    ValuableActionRegistry
        .getInstance(viewModel.context)
        .actions[code]
        ?.let { download ->
            if (!forceUpdate || download.state == ValuableAction.ActionEvent.IN_PROGRESS) {
                viewModel.downloadState.j(download)
            }
            if (download.state == ValuableAction.ActionEvent.DONE) {
                viewModel.offer.limit -= 1
                // Once limit drops to 0 or below, the view model is told and a refresh is
                // requested.
                if (viewModel.offer.limit <= 0) {
                    viewModel.onOfferLimitReached()
                    IntentFlags.refresh(viewModel.context)
                }
            }
        }
}
