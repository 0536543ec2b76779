/*
 * Dismisses the fragment it was built with whenever its dialog's button is pressed; the dialog and
 * button arguments are not consulted.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The confirm button of a ConfirmDialogFragment: closes it.
 */
public final class ConfirmOnClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialogFragment fragment;

    public ConfirmOnClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dismiss();
    }
}
