/*
 * Builds a confirmation alert dialog from a title, a message, an optional flag and a string array.
 * newInstance packs these values into the fragment's argument Bundle, and onCreateDialog reads
 * them back into the public fields before building the dialog. The title and text fields start as
 * null and are filled only in onCreateDialog, so computeHashCode depends on that having run first.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

public class ConfirmationDialogFragment extends BaseDialogFragment {

    public static final String TAG = ConfirmationDialogFragment.class.getSimpleName();
    public String text = null;
    public String title = null;
    public boolean isOptional;
    public String[] valuableCodes;

    @Override
    public int computeHashCode() {
        // Combines the title, the text and the class tag by adding their string hashes.
        return this.title.hashCode() + this.text.hashCode() + TAG.hashCode();
    }

    /**
     * The values travel in the arguments Bundle rather than fields because Android keeps fragment
     * arguments when it recreates the fragment.
     */
    public static ConfirmationDialogFragment newInstance(String title, String text, boolean isOptional, String[] valuableCodes) {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putString("title", title);
        bundle.putBoolean("is_optional", isOptional);
        bundle.putStringArray("valuable_codes", valuableCodes);
        confirmationDialogFragment.setArguments(bundle);
        return confirmationDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String logText = "onCreateDialog() called with: " + "savedInstanceState = [" + savedInstanceState + "]";
        // Bundle.getString with a default returns "" both when the key is missing and when null
        // was stored, so text and title are never null after this.
        this.text = this.getArguments().getString("text", "");
        this.title = this.getArguments().getString("title", "");
        this.isOptional = this.getArguments().getBoolean("is_optional", false);
        // This stays null if no array was passed.
        this.valuableCodes = this.getArguments().getStringArray("valuable_codes");
        // The second argument is the dialog theme resource passed to AlertDialog.Builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity(), 2131951988);
        builder.setTitle(this.title);
        builder.setMessage(this.text);
        AlertDialog.Builder alert = builder.setPositiveButton(
                2131886884, new PositiveButtonListener(this)
        );
        // The positive button is always present; a negative button is added only for optional
        // confirmations.
        if (this.isOptional) {
            alert.setNegativeButton(2131886887, new NegativeButtonListener(this));
        }
        Dialog dialog = alert.create();
        // Both the dialog and the fragment are made non-cancelable, so the back key and outside
        // taps do not dismiss it and only a button can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        return dialog;
    }
}
