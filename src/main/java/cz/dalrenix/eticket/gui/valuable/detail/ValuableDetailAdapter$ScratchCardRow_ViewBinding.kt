/*
 * Connects a ScratchCardRow to its inflated layout. The constructor fetches eight views by
 * resource ID: a view switcher, a Material button, three text views and three linear layouts. It
 * checks each against its expected class and writes it into the row's field. Constructing this
 * object is the whole binding step, and unbind leaves those fields as they are.
 */
package cz.dalrenix.eticket.gui.valuable.detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import butterknife.Unbinder

import com.google.android.material.button.MaterialButton

import cz.dalrenix.eticket.R

import butterknife.internal.Utils as ViewBindingUtils

// ButterKnife finds this class by the binary name of the bound row, so the name has to stay as it is.
open class `ValuableDetailAdapter$ScratchCardRow_ViewBinding`(row: ValuableDetailAdapter.ScratchCardRow, view: View) : Unbinder {
    init {
        // A missing ID or a view of a different class stops binding with an exception that names
        // the field. The layout's IDs and widget classes must therefore match all eight lookups
        // here.
        row.mSwitcher = ViewBindingUtils.findRequiredViewAsType(view, R.id.card_switcher, "field 'mSwitcher'", ViewSwitcher::class.java)
        row.mButton = ViewBindingUtils.findRequiredViewAsType(view, R.id.scratch_button, "field 'mButton'", MaterialButton::class.java)
        row.mWinLostTitle = ViewBindingUtils.findRequiredViewAsType(view, R.id.win_lost_title, "field 'mWinLostTitle'", TextView::class.java)
        row.mWinLostInfo = ViewBindingUtils.findRequiredViewAsType(view, R.id.win_lost_info, "field 'mWinLostInfo'", TextView::class.java)
        row.mRootContainer = ViewBindingUtils.findRequiredViewAsType(view, R.id.root_container, "field 'mRootContainer'", LinearLayout::class.java)
        row.mScratchCardViewContainer = ViewBindingUtils.findRequiredViewAsType(view, R.id.scratch_card_container, "field 'mScratchCardViewContainer'", LinearLayout::class.java)
        row.mInfoText = ViewBindingUtils.findRequiredViewAsType(view, R.id.info_text, "field 'mInfoText'", TextView::class.java)
        row.mPrizeContainer = ViewBindingUtils.findRequiredViewAsType(view, R.id.scratch_card_prize_container, "field 'mPrizeContainer'", LinearLayout::class.java)
    }

    override fun unbind() {
    }
}
