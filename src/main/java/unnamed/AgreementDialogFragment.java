/*
 * Builds a one-button alert whose message depends on the ARG_IS_UPDATE argument; pressing agree
 * runs the static onAgreed callback.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import cz.dalrenix.eticket.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to agree to the general terms (new, or changed when ARG_IS_UPDATE); agreeing runs
 * onAgreed.
 */
public class AgreementDialogFragment extends BaseDialogFragment {
    /**
     * Static, so every instance shares it and it is not kept in the fragment's arguments; when it
     * is null, agreeing only closes the dialog.
     */
    public static Function0<Unit> onAgreed;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing argument bundle, or any value other than Boolean TRUE, picks the text for new
        // terms.
        boolean isUpdate = args != null && Boolean.TRUE.equals(args.getSerializable("ARG_IS_UPDATE"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.agreement_title)
                .setMessage(isUpdate ? R.string.agreement_text_update : R.string.agreement_text)
                .setPositiveButton(R.string.agreement_agree, (dialog, which) -> {
                    if (onAgreed != null) {
                        onAgreed.invoke();
                    }
                })
                .create();
    }
}
