package unnamed;

import android.os.Bundle;

import cz.dalrenix.eticket.R;

/**
 * Tells the user that this version of the app is too old for the server.
 */
public class InfoDialogFragment extends GeneralDialogFragment {
    public static final String TAG = "InfoDialogFragment";

    public InfoDialogFragment() {
        Bundle args = new Bundle();
        args.putString("title", null);
        setArguments(args);
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        requireArguments().putString("title", getString(R.string.old_version_title));
        requireArguments().putString("text", getString(R.string.old_version_text));
        return super.onCreateDialog(savedInstanceState);
    }
}
