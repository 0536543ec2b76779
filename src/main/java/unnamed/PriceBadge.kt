package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A small badge showing an amount and its currency, e.g. "100 CTC".
 */
class PriceBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setPrice(amount: Double, currency: String) {
        text = formatAmount(amount, currency != "CTC") + " " + currency
    }
}
