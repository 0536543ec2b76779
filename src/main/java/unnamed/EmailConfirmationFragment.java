/*
 * Shows the fragment_email_confirmation layout and mirrors the view model's state in it: an
 * ErrorState shows its exception's message in the error text, and any other state hides that text.
 * When newInstance gave it a code, it asks the view model to activate the e-mail with that code.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cz.dalrenix.eticket.R;

/**
 * The e-mail login step: asks to open the link from the e-mail; opened with the link's code, it
 * confirms the login.
 */
public class EmailConfirmationFragment extends NestedLoginFragment {
    public static final String ARG_EMAIL_CODE = "argEmailCode";

    public EmailConfirmationFragment() {
        super(R.layout.fragment_email_confirmation);
    }

    public static EmailConfirmationFragment newInstance(String emailCode) {
        EmailConfirmationFragment fragment = new EmailConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL_CODE, emailCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no stored code, the fragment only shows the screen and reflects the
        // state.
        String code = getArguments() == null ? null : getArguments().getString(ARG_EMAIL_CODE);
        TextView error = view.findViewById(R.id.emailConfirmationErrorText);
        getViewModel().state.observe(getViewLifecycleOwner(), state -> {
            boolean failed = state instanceof ErrorState;
            error.setVisibility(failed ? View.VISIBLE : View.GONE);
            if (failed) {
                error.setText(((ErrorState) state).exception.getMessage());
            }
        });
        // A non-null savedInstanceState means the fragment is being recreated, for example after
        // rotation, so skipping then keeps the same code from being activated twice.
        if (code != null && savedInstanceState == null) {
            getViewModel().activateEmail(code);
        }
    }
}
