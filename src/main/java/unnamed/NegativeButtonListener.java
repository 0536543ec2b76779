package unnamed;

import android.content.DialogInterface;

/**
 * The decline button of an optional ConfirmationDialogFragment: refuses each of its valuables at
 * the server, then closes the dialog.
 */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final ConfirmationDialogFragment fragment;

    public NegativeButtonListener(ConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.valuableCodes != null) {
            for (String valuableCode : fragment.valuableCodes) {
                new ValuableRefusal(valuableCode).execute(fragment.requireContext());
            }
        }
        fragment.dismiss();
    }
}
