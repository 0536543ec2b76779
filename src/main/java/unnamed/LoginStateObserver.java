package unnamed;

import androidx.lifecycle.Observer;

import cz.dalrenix.eticket.v3.ui.login.LoginActivity;

/**
 * Follows the login screen's requests: the progress bar shows while one runs, and a request that
 * went through moves the screen on (e-mail confirmation, profile or back); the steps show errors.
 */
public final class LoginStateObserver<T> implements Observer<ViewModelState> {
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ViewModelState state) {
        activity.setProgressVisible(state instanceof LoadingState);
        if (state instanceof SuccessState) {
            activity.handleLoginSuccess();
        }
    }
}
