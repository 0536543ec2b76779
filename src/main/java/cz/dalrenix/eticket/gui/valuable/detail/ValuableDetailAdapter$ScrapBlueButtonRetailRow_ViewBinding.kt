/*
 * Connects a ScrapBlueButtonRetailRow to its inflated layout. On construction it looks up five
 * views by resource ID, checks that each one is the widget class the row expects, and stores it in
 * the matching row field. After that the row uses those fields directly.
 */
package cz.dalrenix.eticket.gui.valuable.detail

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.Unbinder

import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.gui.common.view.BarcodeScanAreaView

import butterknife.internal.Utils as ViewBindingUtils

// ButterKnife finds this class by the binary name of the bound row, so the name has to stay as it is.
open class `ValuableDetailAdapter$ScrapBlueButtonRetailRow_ViewBinding`(row: ValuableDetailAdapter.ScrapBlueButtonRetailRow, view: View) : Unbinder {
    /**
     * Each lookup throws, naming the quoted field, if the ID is absent or the view has another
     * class. A layout change therefore fails when the row is built, not later.
     */
    init {
        row.title = ViewBindingUtils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView::class.java)
        row.subtitle = ViewBindingUtils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView::class.java)
        row.blueButtonContainer = ViewBindingUtils.findRequiredViewAsType(view, R.id.blue_button_container, "field 'blueButtonContainer'", LinearLayout::class.java)
        row.scanArea = ViewBindingUtils.findRequiredViewAsType(view, R.id.scan_area, "field 'scanArea'", BarcodeScanAreaView::class.java)
        row.container = ViewBindingUtils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout::class.java)
    }

    override fun unbind() {
    }
}
