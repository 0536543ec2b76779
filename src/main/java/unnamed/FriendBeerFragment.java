package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import cz.dalrenix.eticket.v3.base.data.domain.NotificationUserContainer;

/**
 * The "friend wants a beer" message shown over the screen in front: its title and text, from the
 * friend in its arguments.
 */
public class FriendBeerFragment extends DialogFragment {

    public NotificationUserContainer getUser() {
        return (NotificationUserContainer) requireArguments().getSerializable("user");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString("title"))
                .setMessage(arguments.getString("text"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
