package cz.dalrenix.eticket.gui.valuable.detail

import android.view.View
import android.widget.TextView

import butterknife.Unbinder

import cz.dalrenix.eticket.R

import butterknife.internal.Utils as ViewBindingUtils

// ButterKnife finds this class by the binary name of the bound row, so the name has to stay as it is.
open class `ValuableDetailAdapter$TipGivenRow_ViewBinding`(row: ValuableDetailAdapter.TipGivenRow, view: View) : Unbinder {
    /**
     * The single view this row needs is bound at construction.
     */
    init {
        row.mThanksText = ViewBindingUtils.findRequiredViewAsType(view, R.id.thanks_text, "field 'mThanksText'", TextView::class.java)
    }

    /**
     * Does nothing, so mThanksText stays set after unbind.
     */
    override fun unbind() {
    }
}
