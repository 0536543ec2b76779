package cz.dalrenix.eticket.v3.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import java.text.NumberFormat

/**
 * A button that shows its title with a price: in credits ("CTC") or in money.
 */
class CreditableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    /** The title alone, or the title with the price in credits. */
    fun setState(title: String, credit: Double? = null) {
        text = if (credit == null) title else "$title · ${NumberFormat.getIntegerInstance().format(credit)} CTC"
    }

    /** The title with the offer's price, or the title alone for a free offer. */
    fun setTitleAndPrice(title: String, price: Double?, currency: String?) {
        text = if (price == null) title else "$title · ${formatPrice(price, currency ?: "CTC")}"
    }

    private fun formatPrice(price: Double, currency: String): String =
        if (currency == "CTC") NumberFormat.getIntegerInstance().format(price) + " CTC"
        else NumberFormat.getNumberInstance().apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }.format(price) + " " + currency
}
