package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of the age restriction dialog: closes it.
 */
public final class AgeDialogButtonListener implements DialogInterface.OnClickListener {
    public static final AgeDialogButtonListener INSTANCE = new AgeDialogButtonListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
