/*
 * Runs once the carousel has taken a new list. It moves the indicator to the real page, refreshes
 * the adapter, and scrolls back to the offer that was showing before.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OfferScrollRunnable(
    private val section: FeaturedOffersSection,
    private val itemView: View,
    private val adapter: OfferAdapter,
    private val position: Int
) : Runnable {

    override fun run() {
        val currentPos = itemView.findViewById<RecyclerView>(R.id.productRecyclerView).run {
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
        // The first visible index is reduced modulo the list size, e.g. 1073741825 % 3 = 2.
        section.indicator?.b(section.items.size, currentPos % adapter.currentList.size)
        adapter.notifyDataSetChanged()

        // A position of -1 comes from an empty list, and then the current scroll is left as it is.
        if (position != -1)
            itemView.findViewById<RecyclerView>(R.id.productRecyclerView).run {
                // Start from the middle of the virtual range at an index matching the position
                (layoutManager as LinearLayoutManager).scrollToPosition(if (section.items.size == 0) 0 else run {
                    var i = Integer.MAX_VALUE / 2
                    // Finds the first index at or above the midpoint whose remainder is position.
                    // With 3 offers and position 2, 1073741823 % 3 = 0, so the result is
                    // 1073741825.
                    while (i % section.items.size != position) i++
                    i
                })
            }
    }
}
