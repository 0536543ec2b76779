package unnamed;

import android.content.DialogInterface;

/**
 * The confirm button of a ConfirmationDialogFragment: the user takes note, and the dialog closes.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final ConfirmationDialogFragment fragment;

    public PositiveButtonListener(ConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dismiss();
    }
}
