package unnamed

import android.content.Intent
import androidx.fragment.app.DialogFragment

/**
 * The callbacks of the offer purchase dialogs: kind 0 is the insufficient-funds sheet's top-up
 * button (closes the sheet and opens the wallet, where the top-up options are), kind 1 the payment success
 * button (goes to the wallet and closes the payment dialog).
 */
class IndexedCallback(private val kind: Int, private val first: Any, private val second: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (first as DialogFragment).dismissAllowingStateLoss()
                val fragment = second as BaseFragment
                fragment.startActivity(
                    Intent().setClassName(fragment.requireContext(), "cz.dalrenix.eticket.v3.ui.main.MainActivity")
                        .putExtra("CurrentTabKey", R.id.valuablesFragment)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (first as () -> Unit).invoke()
                (second as DialogFragment).dismissAllowingStateLoss()
            }
        }
    }
}
