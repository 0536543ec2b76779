/*
 * Confirmation dialog fragment whose button clicks go to a ConfirmOnClickListener bound to this
 * fragment.
 */
package unnamed;

import android.content.DialogInterface;

public class ConfirmDialogFragment extends BaseConfirmDialogFragment {
    public static final String TAG = ConfirmDialogFragment.class.getSimpleName();

    @Override
    public DialogInterface.OnClickListener createOnClickListener() {
        return new ConfirmOnClickListener(this);
    }
}
