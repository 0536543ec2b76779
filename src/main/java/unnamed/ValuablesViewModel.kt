/*
 * Loads the valuables and the credit for the valuables tab and exposes them as LiveData.
 * Construction starts three jobs at once: loading the valuable lists through the parent class,
 * loading top-up options and fetching credits. A subscription to CreditManager feeds creditStatus
 * until onCleared disposes it. loadValuables can be called again to reload, and state moves from
 * loading to success.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.dalrenix.eticket.v3.base.data.database.dao.GiftedValuableDao
import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus
import cz.dalrenix.eticket.v3.base.network.ApiResponse
import cz.dalrenix.eticket.v3.base.network.OffersApiService
import cz.dalrenix.eticket.v3.ui.valuables.vertical.ValuablesVerticalFragmentViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * The valuables tab: the user's valuables by status (active, non-expirable, used, expired, gifted)
 * and the credit balance (fetched from the server as the payment dialog does), loaded when the tab
 * asks for them.
 */
class ValuablesViewModel(private val context: Context, giftedValuableDao: GiftedValuableDao) :
    ValuablesVerticalFragmentViewModel(giftedValuableDao) {

    val valuables = MutableLiveData<ApiResponse<List<Pair<ValuableStatus, List<ValuableListItem>>>>>()
    val creditStatus = MutableLiveData<ApiResponse<Int>>()

    /** The credit top-ups on offer, and how their loading went (LoadTopUpOptionsJob). */
    val topUpOptions = MutableLiveData<List<TopUpOptionItem>>()
    val state = MutableLiveData<ViewModelState>()
    val service: OffersApiService = OffersApiService.create(context)

    /** Opens a clicked valuable; the fragment hands it its ValuableDetailOpener. */
    var valuableOpener: Function1<Any?, Any?>? = null

    /**
     * postValue lets the credit stream emit from any thread.
     */
    private val creditDisposable: Disposable = CreditManager.getInstance(context).observeCreditValue()
        .subscribe { creditStatus.postValue(ApiResponse.success(it)) }

    init {
        loadValuables()
        // Runs alongside loadValuables, so top-ups and valuables may arrive in either order.
        viewModelScope.launch { loadTopUpOptions(this@ValuablesViewModel) }
        val creditRepository = CreditRepository(context.applicationContext, CreditDataSource(service))
        // The result of the chain is dropped, and errors are only logged.
        Single.fromCallable(CreditsCallable(creditRepository.dataSource))
            .map(PaymentHandler(creditRepository))
            .compose(SingleMainTransformer.get())
            .subscribe(Consumer {}, Consumer<Throwable>(Log2::logError))
    }

    fun loadValuables() {
        state.value = LoadingState
        viewModelScope.launch {
            loadValuables(this@ValuablesViewModel)
            // Runs after the suspending load returns. Sections with no valuables are dropped, so
            // only non-empty ones reach the adapter, in this fixed order.
            valuables.value = ApiResponse.success(listOf(
                ValuableStatus.ACTIVE to activeValuables.value.orEmpty(),
                ValuableStatus.NON_EXPIRABLE to nonExpirableValuables.value.orEmpty(),
                ValuableStatus.USED to usedValuables.value.orEmpty(),
                ValuableStatus.EXPIRED to expiredValuables.value.orEmpty(),
                ValuableStatus.GIFTED to giftedValuables.value.orEmpty()
            ).filter { it.second.isNotEmpty() })
            state.value = SuccessState
        }
    }

    fun onValuableClicked(valuable: ValuableListItem) {
        valuableOpener?.invoke(valuable)
    }

    override fun onCleared() {
        // Stops the credit subscription so it no longer posts into this view model after it is
        // cleared.
        creditDisposable.dispose()
        super.onCleared()
    }
}
