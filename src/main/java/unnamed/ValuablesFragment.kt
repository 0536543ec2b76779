/*
 * Shows valuables from ValuablesViewModel in a RecyclerView managed by a StateView, feeding the
 * adapter from the view model's valuables, credit status and top-up option streams. The current
 * credit is read from CreditManager when the view is created and kept in creditValue. The credit
 * observer overwrites it, and every valuables update passes it to the adapter. Clicking a valuable
 * goes to the view model, and choosing a top-up option opens a payment bottom sheet.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.ui.custom.StateView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValuablesFragment : BaseFragment() {
    private lateinit var valuablesAdapter: ValuablesAdapter
    private val viewModel: ValuablesViewModel by viewModel()
    /**
     * Integer.MIN_VALUE marks credit not yet read; onViewCreated replaces it before registering
     * any observer that hands it to the adapter.
     */
    var creditValue: Int = Integer.MIN_VALUE
    private var creditUpdateDisposable: Disposable? = null

    override val layoutId = R.layout.fragment_valuables
    /**
     * Read once from the hosting activity's intent; false when there is no activity or no such
     * extra.
     */
    private val isFromVoucherDetail: Boolean by lazy {
        activity?.intent?.getBooleanExtra("isFromVoucherDetail", false) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        creditUpdateDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateView = view.requireViewById<StateView>(R.id.stateView)
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerView)

        stateView.attachContentView(recyclerView)

        creditValue = CreditManager.getInstance(requireContext()).creditCurrentValue
        // Items are ignored and errors are only printed; the subscription is disposed when the view
        // is made again or in onDestroy.
        creditUpdateDisposable?.dispose()
        creditUpdateDisposable = CreditManager.getInstance(requireContext()).observeCreditValue()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { error -> error.printStackTrace() })

        valuablesAdapter = ValuablesAdapter { valuable -> viewModel.onValuableClicked(valuable) }
        // A missing currency falls back to "CTC" and a missing price to 0.0; a null number stays
        // null.
        valuablesAdapter.itemCallback = { option ->
            PaymentDialogFragment.newInstance(option.shoppingId, option.currency ?: "CTC", option.price ?: 0.0, option.number?.toDouble(), option.text, option.image)
                .show(parentFragmentManager, "TOP_UP_BOTTOM_SHEET")
        }
        // Gives the view model an opener built on this fragment for showing valuable details.
        viewModel.valuableOpener = ValuableDetailOpener(this)
        // Change animations are turned off so updated rows redraw without a cross-fade; the cast
        // expects a SimpleItemAnimator.
        recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ValuablesFragment.valuablesAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            addLargeDivider()
        }

        // The view model's loading state is passed to LoadingStateObserver, cast to the plain
        // function type that observeData takes.
        observeData(viewModel.state, LoadingStateObserver(this) as (ViewModelState) -> Unit)

        // States without data are skipped; each list update carries the latest creditValue, so
        // credit received earlier is kept.
        observeData(viewModel.valuables) { state ->
            state.data?.let {
                valuablesAdapter.update(it, creditValue, this.isFromVoucherDetail)
            }
        }

        // Credit is stored before the adapter update so later valuables updates use it too.
        observeData(viewModel.creditStatus) { state ->
            state.data?.let {
                creditValue = it
                valuablesAdapter.updateCredit(it)
            }
        }
        observeData(viewModel.topUpOptions) { valuablesAdapter.updateTopUpOptions(it) }
    }

    /**
     * Only asks the view model to reload; the new list then arrives through the valuables
     * observer.
     */
    fun reloadValuables(scrollToLast: Boolean) {
        viewModel.loadValuables()
    }

    companion object {
        const val DEBUG_FLAG = 0
    }
}
