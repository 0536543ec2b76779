/*
 * Five live lists of ValuableListItem for a fragment to observe, one per status a valuable is
 * listed under. The class is open, and giftedValuableDao is public to whoever fills the lists.
 */
package cz.dalrenix.eticket.v3.ui.valuables.vertical

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao
import unnamed.ValuableListItem

/**
 * The user's valuables split by the status they are listed under; loadValuables fills them.
 */
open class ValuablesVerticalFragmentViewModel(val giftedValuableDao: GiftedValuableDao) : ViewModel() {
    /**
     * Each list starts with no value, so its observers get nothing until one is set.
     */
    val activeValuables = MutableLiveData<List<ValuableListItem>>()
    val usedValuables = MutableLiveData<List<ValuableListItem>>()
    val expiredValuables = MutableLiveData<List<ValuableListItem>>()
    val nonExpirableValuables = MutableLiveData<List<ValuableListItem>>()
    val giftedValuables = MutableLiveData<List<ValuableListItem>>()
}
