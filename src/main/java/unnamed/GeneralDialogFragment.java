/*
 * Shows an AlertDialog with an OK button, whose title and message come from the arguments that
 * newInstance stores under "title" and "text".
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog with a title, a text and an OK button.
 */
public class GeneralDialogFragment extends BaseDialogFragment {

    public static GeneralDialogFragment newInstance(String title, String text) {
        GeneralDialogFragment fragment = new GeneralDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Joins the two with a newline before hashing, so equal pairs give equal values, but the split
     * is lost: ("a", "b\nc") and ("a\nb", "c") hash alike, and a null part becomes "null".
     */
    public static int hashFor(String title, String text) {
        return (title + "\n" + text).hashCode();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("text"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
