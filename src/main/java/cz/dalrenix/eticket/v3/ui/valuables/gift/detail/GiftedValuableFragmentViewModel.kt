package cz.dalrenix.eticket.v3.ui.valuables.gift.detail

import androidx.lifecycle.MutableLiveData
import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao
import cz.dalrenix.eticket.v3.base.data.database.entity.GiftedValuableEntity
import cz.dalrenix.eticket.v3.base.data.database.repository.ValuableRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.updateGiftedStatus

/**
 * The gifted valuable shown by its detail screen: loaded from the database, then loaded again
 * once the statuses of the gifted valuables have been refreshed from the server.
 */
class GiftedValuableFragmentViewModel(
    private val giftedValuableId: Long,
    val repository: ValuableRepository,
    private val giftedValuableDao: GiftedValuableDao
) : BaseViewModel() {

    val giftedValuable = MutableLiveData<GiftedValuableEntity?>()

    val scope: CoroutineScope
        get() = this

    init {
        launchCoroutine {
            loadGiftedValuable()
            updateGiftedStatus(this@GiftedValuableFragmentViewModel)
        }
    }

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

    suspend fun loadGiftedValuable() {
        giftedValuable.value = giftedValuableDao.getById(giftedValuableId)
    }
}
