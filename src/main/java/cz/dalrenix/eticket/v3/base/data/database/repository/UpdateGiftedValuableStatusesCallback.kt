/*
 * Callback that takes a list of ValuableStatusResponse and passes it, with onFinished, to
 * ValuableRepository.updateGiftedValuables inside a coroutine launched on the given scope.
 */
package cz.dalrenix.eticket.v3.base.data.database.repository

import cz.dalrenix.eticket.v3.network.response.ValuableStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateGiftedValuableStatusesCallback(
    private val repository: ValuableRepository,
    private val coroutineScope: CoroutineScope,
    private val onFinished: () -> Unit
): (List<ValuableStatusResponse>) -> Unit {
    override fun invoke(it: List<ValuableStatusResponse>) {
        // invoke returns as soon as the coroutine is launched, without waiting for the update.
        coroutineScope.launch {
            repository.updateGiftedValuables(it, onFinished)
        }
    }

}
