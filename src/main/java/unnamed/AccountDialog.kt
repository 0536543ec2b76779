/*
 * An alert dialog built from the session's current user, with a logout button and a cancel button;
 * AccountDialogs holds its tag and a factory.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cz.dalrenix.eticket.R

/**
 * The logged-in account, opened from the settings' account entry: its e-mail and nickname, and
 * logging out.
 */
class AccountDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no user in the session, the dialog has no title or message.
        val user = AppSession.getUser()
        // The application context is taken up front because logout runs in a coroutine after the
        // dialog has closed.
        val context = requireContext().applicationContext
        return AlertDialog.Builder(requireContext())
            .setTitle(user?.email)
            .setMessage(user?.nickname)
            .setPositiveButton(R.string.account_logout) { _, _ ->
                CoroutineScope(Dispatchers.Main).launch { logout(context) }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}

object AccountDialogs {
    const val TAG = "AccountDialog"

    /**
     * The fragment argument is not used; each call returns a new dialog.
     */
    @JvmStatic
    fun newDialog(fragment: Fragment): AccountDialog = AccountDialog()
}
