/*
 * Static helper that builds and shows an AlertDialog from an AlertDialogConfig on the fragment's
 * context.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/** Shows alerts over a fragment's screen. */
public final class FragmentDialogs {
    private FragmentDialogs() {
    }

    public static AlertDialog showAlertDialog(Fragment fragment, AlertDialogConfig config) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext())
                .setTitle(config.title)
                .setMessage(config.message);
        // A null button text leaves that button out, so a config without texts yields a dialog
        // with no buttons.
        if (config.positiveText != null) {
            builder.setPositiveButton(config.positiveText, config.positiveAction);
        }
        if (config.negativeText != null) {
            builder.setNegativeButton(config.negativeText, config.negativeAction);
        }
        // show() displays the dialog and returns it, so the caller can dismiss it later.
        return builder.show();
    }
}
