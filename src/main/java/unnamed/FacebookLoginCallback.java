/*
 * Turns a Facebook login outcome into an action on the login fragment. A result with a non-null
 * access token string becomes a "facebook" login request sent through the fragment's view model. A
 * missing result, token or token string, or an SDK error, shows the fragment's login error
 * instead.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import cz.dalrenix.eticket.v3.network.request.UserLoginRequest;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
  public final LoginFragment fragment;

  public FacebookLoginCallback(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(LoginResult loginResult) {
    if (loginResult != null) {
      AccessToken token = loginResult.getAccessToken();

      if (token != null) {
        String accessToken = token.getToken();

        if (accessToken != null) {
          fragment
            .getViewModel()
            .login(new UserLoginRequest("facebook", accessToken));

          // Returning here keeps a successful login from also reaching the error call below.
          return;
        }
      }
    }

    fragment.showLoginError();
  }

  @Override
  public void onError(FacebookException exception) {
    Intrinsics.checkNotNullParameter(exception, "exception");

    fragment.showLoginError();
  }

  @Override
  public void onCancel() {}
}
