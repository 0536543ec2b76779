/*
 * Dialog button listener that passes the dialog's item to its confirm listener. The dialog and
 * button index it receives are ignored, so any button it is attached to confirms.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Object used for handling confirm click
 */
public final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    public final ConfirmDialog dialog;

    @java.lang.Override()
    public final void onClick(android.content.DialogInterface $noName_0, int $noName_1) {
        ConfirmDialog dialog = this.dialog;
        dialog.listener.onConfirm(dialog.item);
    }

    public ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
