package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog with the title and text of its arguments and one confirm button, whose action the
 * subclass gives.
 */
public abstract class BaseConfirmDialogFragment extends BaseDialogFragment {

    public abstract DialogInterface.OnClickListener createOnClickListener();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("text"))
                .setPositiveButton(android.R.string.ok, createOnClickListener())
                .create();
    }
}
