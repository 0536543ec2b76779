/*
 * A dialog fragment with an update-available title and message and a single OK button.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import cz.dalrenix.eticket.R;

/**
 * Tells the user that a newer version of the app is available.
 */
public class ResponseActionDialogFragment extends BaseDialogFragment {
    public static final String TAG = "ResponseActionDialogFragment";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the positive button means OK only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.update_available_title)
                .setMessage(R.string.update_available_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
