package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet telling that the credit is too low for an offer; its button runs actionCallback
 * (top up the credit).
 */
class InsufficientFundsSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_insufficient_funds, container, false).apply {
            requireViewById<View>(R.id.insufficientFundsButton).setOnClickListener { actionCallback?.invoke() }
        }

    companion object {
        @JvmField
        var actionCallback: (() -> Unit)? = null
    }
}
