/*
 * Login screen fragment that offers e-mail login and Facebook login. E-mail login goes straight to
 * the activity-scoped view model. Facebook login goes through the Facebook SDK, whose result comes
 * back through onActivityResult. Errors published by the view model's state are shown in a text
 * view, which stays hidden while there is no message.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.network.request.UserLoginRequest;

import java.util.Collections;

/**
 * The first step of the login screen: log in with an e-mail address (a link comes by e-mail) or
 * with Facebook.
 */
public class LoginFragment extends Fragment {

    /**
     * Null until the Facebook button is first pressed; it is needed to pass the SDK's activity
     * result on.
     */
    private CallbackManager callbackManager;

    public LoginFragment() {
        super(R.layout.fragment_login);
    }

    public LoginViewModel getViewModel() {
        // Scoped to the activity, so every call and the other login steps get the same view model
        // instance.
        return new ViewModelProvider(requireActivity(), new LoginViewModel.Factory()).get(LoginViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText email = view.findViewById(R.id.loginEmailEditText);
        view.findViewById(R.id.loginEmailButton).setOnClickListener(v -> {
            // The old error is hidden before a new attempt, and the address is sent trimmed.
            showLoginError(null);
            getViewModel().login(new UserLoginRequest("email", email.getText().toString().trim()));
        });
        view.findViewById(R.id.loginFacebookButton).setOnClickListener(v -> {
            // A new manager and callback are made on each press, and the latest manager gets the
            // result.
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
            // Only the e-mail read permission is asked for.
            LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
        });
        getViewModel().state.observe(getViewLifecycleOwner(), state -> {
            if (state instanceof ErrorState) {
                // Only error states change this screen; the other states are left to other
                // observers.
                showLoginError(((ErrorState) state).exception.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive only after a Facebook login has started; before that there is nothing to
        // forward to.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showLoginError() {
        showLoginError(getString(R.string.login_error));
    }

    private void showLoginError(String message) {
        View view = getView();
        // After the view is destroyed, for example when a late callback arrives, this does
        // nothing.
        if (view == null) {
            return;
        }
        TextView error = view.findViewById(R.id.loginErrorText);
        error.setText(message == null ? "" : message);
        // A null message hides the field and clears its text; any other message shows it.
        error.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }
}
