/*
 * Fills the final login step's layout: the session user's e-mail goes into the text field, and the
 * button closes the hosting activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.base.data.domain.User;

/**
 * The last login step: the user is logged in; shows the account's e-mail.
 */
public class LoginSuccessFragment extends NestedLoginFragment {

    public LoginSuccessFragment() {
        super(R.layout.fragment_login_success);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The session may hold no user; the text is then set to null, leaving the field empty.
        User user = AppSession.INSTANCE.getUser();
        ((TextView) view.findViewById(R.id.loginSuccessEmailText)).setText(user == null ? null : user.getEmail());
        // Finishes the whole hosting activity, not only this step.
        view.findViewById(R.id.loginSuccessButton).setOnClickListener(v -> requireActivity().finish());
    }
}
