/*
 * Updates gifted valuable statuses in the model's scope; the callback relaunches loading of the
 * gifted valuable.
 */
package unnamed

import cz.dalrenix.eticket.v3.ui.valuables.gift.detail.GiftedValuableFragmentViewModel

suspend fun updateGiftedStatus(model: GiftedValuableFragmentViewModel) {
    model.repository.updateGiftedValuableStatuses(model.scope) {
        model.launchCoroutine { model.loadGiftedValuable() }
    }
}
