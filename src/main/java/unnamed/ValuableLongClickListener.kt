/*
 * Sends a long click on a valuable row to the adapter's fragment, passing the row's item.
 */
package unnamed

import android.view.View

class ValuableLongClickListener(
    private val vBoxWrapper: ValuableViewHolder,
    private val parentDelegate: ValuableListAdapter
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        (parentDelegate.fragment as ValuableRecyclerViewCallback).onValuableLongClicked(vBoxWrapper.item)
        // Returning true marks the long click as handled.
        return true
    }
}
