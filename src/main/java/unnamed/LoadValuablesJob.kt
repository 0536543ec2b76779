/*
 * Builds the valuables listing from local storage and splits it by status into five lists on the
 * view model. Stored valuables and gifted valuables are merged into one list before filtering, so
 * each list can hold both kinds.
 */
package unnamed

import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus
import cz.dalrenix.eticket.v3.ui.valuables.vertical.ValuablesVerticalFragmentViewModel

suspend fun loadValuables(viewModel: ValuablesVerticalFragmentViewModel) {
    val valuables = ValuableDao.getInstance(CoolTicketApplication.applicationContext).allValuables.map { ValuableMapper.toListingItem(it, CoolTicketApplication.applicationContext) }.toMutableList()
    valuables.addAll(viewModel.giftedValuableDao.getAll().map { ValuableMapper.toGiftedListingItem(it) })

    // An item whose status is not one of these five appears in no list.
    viewModel.activeValuables.value = valuables.filter { it.status == ValuableStatus.ACTIVE }
    viewModel.usedValuables.value = valuables.filter { it.status == ValuableStatus.USED }
    viewModel.expiredValuables.value = valuables.filter { it.status == ValuableStatus.EXPIRED }
    viewModel.nonExpirableValuables.value = valuables.filter { it.status == ValuableStatus.NON_EXPIRABLE }
    viewModel.giftedValuables.value = valuables.filter { it.status == ValuableStatus.GIFTED }
}
