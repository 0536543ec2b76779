/*
 * Dialog fragment that handles the reservation-expired error itself. It loads the valuable by the
 * id from its arguments, expires it, and shows a confirmation dialog with the server's title and
 * message. Every other error code goes to the base activity's server-error display. onCreate must
 * run before showMessage so that the id is set.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ReservationErrorFragment extends TicketDialogFragment {

    public static final String TAG4 = ReservationErrorFragment.class.getSimpleName();
    public Long valuableId;

    @Override
    public void showMessage(String errorCode, String title, String message) {
        // Comparing from the constant side means a null errorCode falls through to the else
        // branch.
        if (ErrorCodes.Code.RESERVATION_EXPIRED.json.equals(errorCode)) {
            final Valuable valuable = ValuableDao.getInstance(getContext()).getById(valuableId);
            // If no valuable has this id, nothing is shown, not even the generic error.
            if (valuable != null) {
                valuable.expire(getContext());
                Fragment confirmFragment = new ConfirmDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString("text", message);
                bundle.putString("title", title);
                confirmFragment.setArguments(bundle);

                String tag = ConfirmDialogFragment.TAG;
                getParentFragmentManager().beginTransaction().add(confirmFragment, tag).commit();
            }
        } else if (getBaseActivity() != null) {
            getBaseActivity().showServerError(errorCode, title, message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument gives -1.
        valuableId = getArguments().getLong("LONG_VALUABLE_ID", -1L);
    }
}
