/*
 * Shows the offers as one horizontally paged carousel that fills a single row of the section.
 * onCreateViewHolder builds the inner RecyclerView, its snap helper and the page indicator, and
 * bindItem then hands the offers to the inner OfferAdapter. The carousel moves over a very large
 * index range, and each index is reduced modulo the offer count to get the real offer. bindItem
 * passes an OfferScrollRunnable along with the list, and that runnable later reads the indicator
 * field set here to restore the page and the indicator.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import cz.dalrenix.eticket.v3.base.data.domain.Offer
import cz.dalrenix.eticket.v3.base.data.domain.OfferRecyclerItem
import cz.dalrenix.eticket.v3.ui.custom.CyclicCircleIndicator

class FeaturedOffersSection(
    offers: List<Offer>,
    private val onButtonClicked: (Offer) -> Unit,
    private val onCountdownEnded: () -> Unit
) : OfferSectionBase<Offer>(R.layout.item_product_featured_offers_section, offers) {

    /**
     * Set in onCreateViewHolder. It stays null before that, or when the layout has no
     * offer_page_indicator view.
     */
    var indicator: CyclicCircleIndicator? = null

    /**
     * All offers share one row, so the section has either one item or none.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) 1 else 0

    override fun bindItem(itemView: View, item: Offer, position: Int, viewHolder: OfferSectionBase.ViewHolder) {
        val adapter = itemView.findViewById<RecyclerView>(R.id.productRecyclerView).adapter as OfferAdapter

        // Reduces the first visible index to a real offer, e.g. with 3 offers index 1073741824 % 3
        // = 1. The value -1 marks an empty list, and OfferScrollRunnable then skips the scroll
        // restore.
        val itemPosition = if(items.isEmpty()) -1 else run {
            itemView.findViewById<RecyclerView>(R.id.productRecyclerView).run {
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() % items.size
            }
        }

        // Each offer is wrapped together with the countdown callback, and the runnable is passed
        // as the second argument of submitList.
        adapter.submitList(items.map { OfferRecyclerItem(it, onCountdownEnded) }, OfferScrollRunnable(this, itemView, adapter, itemPosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Offer> {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_product_featured_offers_section, parent, false)
        val adapter = OfferAdapter(onButtonClicked, onCountdownEnded)
        val layManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.productRecyclerView).run {
            this.layoutManager = layManager
            this.adapter = adapter

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Start from the middle of the virtual range so the carousel can scroll both ways
        layManager.scrollToPosition(if (items.isEmpty()) 0 else run {
            // The loop stops at the first multiple of the offer count at or above the midpoint, so
            // offer 0 shows first. With 4 offers, 1073741823 % 4 = 3, so the start becomes
            // 1073741824.
            var i = Integer.MAX_VALUE / 2
            while (i % items.size != 0) i++
            i
        })

        itemView.findViewById<RecyclerView>(R.id.productRecyclerView).run {
            setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
            // A limit of 0 keeps no recycled views of the item_offer type in the pool.
            recycledViewPool.setMaxRecycledViews(R.layout.item_offer, 0)
        }

        // PagerSnapHelper settles the carousel on one offer per fling.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.productRecyclerView))

        indicator = itemView.findViewById<CyclicCircleIndicator>(R.id.offer_page_indicator)?.also {
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.productRecyclerView)
            it.recyclerView = recyclerView
            it.snapHelper = snapHelper
            it.lastPosition = -1
            it.refreshIndicators()
            // Removing the listener before adding it keeps it from being registered twice on the
            // same RecyclerView.
            recyclerView.removeOnScrollListener(it.scrollListener)
            recyclerView.addOnScrollListener(it.scrollListener)
            it.attached = true
            it.adapter = recyclerView.adapter
            // OfferScrollRunnable later makes the same call, with the current page in place of 0.
            it.b(items.size, 0)
        }

        return OfferSectionBase.ViewHolder(itemView)
    }
}
