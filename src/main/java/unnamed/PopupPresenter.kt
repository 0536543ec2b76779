package unnamed

import android.view.View

/**
 * Shows a popup anchored to a view.
 */
interface PopupPresenter {
    fun show(anchorView: View)
}
