package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that tells its activity when it goes, by the hash it was shown under (its tag).
 */
public class BaseDialogFragment extends DialogFragment {

    public interface Listener {
        void onDialogDismissed(int hash);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        String tag = getTag();
        if (tag != null && getActivity() instanceof Listener) {
            try {
                ((Listener) getActivity()).onDialogDismissed(Integer.parseInt(tag));
            } catch (NumberFormatException ignored) {
                // shown under a tag that is no hash: nothing to forget
            }
        }
    }

    /** The hash this dialog is shown under. */
    public int computeHashCode() {
        return hashCode();
    }
}
