/*
 * Shows the items as a list in a popup anchored to a view. show inflates dialog_badge, binds items
 * to an OfferPopupAdapter, wraps the view in a focusable PopupWindow sized to its content, and
 * drops it down from the anchor at a fixed offset.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OfferPopupController(
    private val context: Context
) : PopupPresenter {
    private val items: MutableList<OfferPopupItem> = ArrayList()
    private var popupWindow: PopupWindow? = null

    override fun show(anchorView: View) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.dialog_badge, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = OfferPopupAdapter(context, items)
        recyclerView.setHasFixedSize(true)
        // Each call to show builds a new PopupWindow and stores it in popupWindow.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = popupView
        popupWindow!!.isFocusable = true
        popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Both offsets are minus gap_l, scaled by 12 when shown. For example, a gap_l of 16 px
        // gives -192 px, which moves the popup left and up from the anchor.
        val xOff = -context.resources.getDimensionPixelSize(R.dimen.gap_l)
        val yOff = -context.resources.getDimensionPixelSize(R.dimen.gap_l)
        popupWindow!!.showAsDropDown(anchorView, xOff * 12, yOff * 12)
        items.size
    }
}
