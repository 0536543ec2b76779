package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity
import cz.dalrenix.eticket.v3.base.data.domain.LocationState
import cz.dalrenix.eticket.v3.base.data.domain.Offer
import cz.dalrenix.eticket.v3.base.data.domain.ProductSection
import cz.dalrenix.eticket.v3.base.ui.BaseActivity
import cz.dalrenix.eticket.v3.ui.main.fragments.beer.BeerFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The beer screen: the main offers, the sections of beer items, and the places near the device
 * (or where the search for its location stands). Pulling the list down loads it all again.
 */
open class BeerFragment : MainTabFragment(R.layout.fragment_beer) {

    val viewModel: BeerFragmentViewModel by viewModel()

    /**
     * The main offers as one featured carousel: the offers that BeerFragmentViewModel hands to
     * OfferPurchaseHandler are got through it, and an ended countdown loads them again, once.
     */
    private val featuredOffers = FeaturedOffersSection(emptyList(), { offer -> getOffer(offer) }, { reloadForEndedCountdowns() })

    /** The ended countdowns (offer id and end) that have loaded the offers again. */
    private val reloadedCountdowns = HashSet<Pair<String?, Long>>()

    /** Each bind of an ended offer reports its end: the offers load again once for each ended countdown. */
    private fun reloadForEndedCountdowns() {
        val ended = featuredOffers.items.mapNotNull { offer -> offer.countdown?.takeIf { it <= System.currentTimeMillis() }?.let { offer.id to it } }
        if (ended.filter { reloadedCountdowns.add(it) }.isNotEmpty()) viewModel.loadBeerStructure()
    }

    private val adapter = RowsAdapter(featuredOffers)

    /** Login, age and credit checks, then payment or the free download of the offer's valuable. */
    private fun getOffer(offer: Offer) {
        // A contest page opens that contest, as its link does.
        if (offer.isContest) return ContestDetailActivity.start(requireContext(), offer.id, true)
        OfferPurchaseHandler.INSTANCE.handleOffer(this, offer, {
            (activity as? BaseActivity)?.showValuablesTab()
            Unit
        }, {
            AutoDownloader(requireContext(), offer.title, offer.shoppingCode, false, false).start()
            Unit
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(BeerRefreshListener(this))
        viewModel.loadingStructure.observe(viewLifecycleOwner) { state ->
            swipeRefreshLayout.isRefreshing = state == LoadingState
        }
        viewModel.offersLiveData.observe(viewLifecycleOwner) { updateRows() }
        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { updateRows() }
        viewModel.showRequestLocationItem.observe(viewLifecycleOwner) { updateRows() }
        viewModel.placeSectionLiveData.observe(viewLifecycleOwner) { updateRows() }
    }

    override fun scrollToTop() {
        (findCachedView(R.id.recyclerView) as RecyclerView?)?.smoothScrollToPosition(0)
    }

    /** Offers first, then the sections, then the nearby places or the location state. */
    private fun updateRows() {
        val rows = ArrayList<Any>()
        featuredOffers.items = viewModel.offersLiveData.value.orEmpty()
        if (featuredOffers.items.isNotEmpty()) {
            rows.add(featuredOffers)
        }
        rows.addAll(viewModel.sectionsLiveData.value.orEmpty())
        viewModel.showRequestLocationItem.value?.state?.let { rows.add(it) }
        viewModel.placeSectionLiveData.value?.let { rows.add(it) }
        adapter.rows = rows
        adapter.notifyDataSetChanged()
    }

    private class RowsAdapter(private val featuredOffers: FeaturedOffersSection) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<Any> = emptyList()

        override fun getItemViewType(position: Int) = when (rows[position]) {
            is ProductSection -> 1
            is FeaturedOffersSection -> 2
            else -> 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 2) {
                return featuredOffers.onCreateViewHolder(parent, viewType)
            }
            val layout = if (viewType == 1) R.layout.list_item_beer_section else android.R.layout.simple_list_item_1
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            when (val row = rows[position]) {
                is ProductSection -> {
                    view.findViewById<TextView>(R.id.beerSectionTitle).text = row.title
                    val items = view.findViewById<RecyclerView>(R.id.beerSectionItems)
                    items.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                    items.adapter = BeerItemAdapter(row.items, false)
                }
                is FeaturedOffersSection -> row.onBindViewHolder(holder as BaseViewHolder<Offer>, 0)
                is LocationState -> (view as TextView).setText(
                    when (row) {
                        LocationState.Searching -> R.string.beer_location_searching
                        LocationState.MissingPermission -> R.string.beer_location_missing_permission
                        LocationState.NotFound -> R.string.beer_location_not_found
                    }
                )
            }
        }

        override fun getItemCount() = rows.size
    }
}
