package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import cz.dalrenix.eticket.R;

/**
 * Tells the user that the stored valuables failed the integrity check and were wiped.
 */
public class DbIntegrityDialogFragment extends BaseDialogFragment {
    public static final String TAG = "DbIntegrityDialogFragment";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.db_integrity_title)
                .setMessage(R.string.db_integrity_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
