/*
 * Builds an indeterminate ProgressDialog with the given message that the user cannot cancel; the
 * caller has to show and dismiss it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public final class DialogUtils {
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
