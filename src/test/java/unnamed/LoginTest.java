/*
 * Drives the login screens against a local stub server and checks the shared session after each
 * step. The e-mail test rejects a malformed address, waits for the confirmation mail, finishes the
 * login with the code taken from its link, then logs out. The Facebook test checks that the server
 * decides which token logs in. Each test gets a new stub server and a bare host activity, and
 * fragments are swapped into that activity's content view. Results arrive asynchronously, so
 * checks first poll with await, which runs the main looper between sleeps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.base.data.domain.LoginState;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountEndpoints;
import stubserver.StubServer;

/** Log in by e-mail and its link or by Facebook, through the server; log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Started before each test and closed after it.
     */
    private StubServer server;
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // setup() moves the activity through create, start and resume, so its fragment manager can
        // commit fragments at once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Replaces whatever fragment sits in the content view. commitNow runs the transaction
     * synchronously, so requireView works as soon as this returns.
     */
    private <T extends Fragment> T show(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Polls at most 200 times, sleeping 20 ms and then running pending main-looper tasks, so it
     * waits about 4 s at most. On timeout it returns quietly and leaves the failure to the next
     * assertion.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Robolectric keeps the main looper paused, so results posted to the main thread run
            // only when it is idled; without this the condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until the fragment's error label has any text, then hands the label back for the
     * caller to compare.
     */
    private TextView errorOf(Fragment fragment) throws InterruptedException {
        TextView error = fragment.requireView().findViewById(R.id.loginErrorText);
        await(() -> error.getText().length() > 0);
        return error;
    }

    @Test
    public void emailLoginWaitsForTheLinkThenTheLinkLogsIn() throws Exception {
        LoginFragment login = show(new LoginFragment());
        ((EditText) login.requireView().findViewById(R.id.loginEmailEditText)).setText("not an address");
        login.requireView().findViewById(R.id.loginEmailButton).performClick();
        // A malformed address must produce the error text and leave the session logged out.
        assertEquals("Invalid e-mail address", errorOf(login).getText().toString());
        assertEquals(LoginState.NOT_LOGGED_IN, AppSession.INSTANCE.getLoginState());

        ((EditText) login.requireView().findViewById(R.id.loginEmailEditText)).setText("eva@mail.test");
        login.requireView().findViewById(R.id.loginEmailButton).performClick();
        // With a valid address the session moves to waiting for confirmation, and the stub
        // server's outbox gets the mail used below.
        await(() -> AppSession.INSTANCE.getLoginState() == LoginState.WAITING_FOR_EMAIL_CONFIRMATION);
        assertEquals(LoginState.WAITING_FOR_EMAIL_CONFIRMATION, AppSession.INSTANCE.getLoginState());

        // The code is the link's second path segment. For a link whose path is /confirm/ABC,
        // getPathSegments() gives [confirm, ABC] and get(1) is ABC.
        String link = AccountEndpoints.current.outbox.get(0).link;
        show(EmailConfirmationFragment.newInstance(Uri.parse(link).getPathSegments().get(1)));
        await(AppSession.INSTANCE::isLoggedIn);
        // An e-mail login ends in the incomplete state, and the server must also map this device
        // id to the address.
        assertEquals(LoginState.LOGGED_IN_INCOMPLETE, AppSession.INSTANCE.getLoginState());
        assertEquals("eva@mail.test", AppSession.INSTANCE.getEmail());
        assertEquals("eva@mail.test", AccountEndpoints.current.loggedIn(AppSession.deviceId()));

        // logout is a suspend function, so runBlocking supplies its continuation and blocks the
        // test thread until it finishes; no await is needed afterwards.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LogoutContinuationKt.logout(RuntimeEnvironment.getApplication(), continuation));
        assertEquals(LoginState.NOT_LOGGED_IN, AppSession.INSTANCE.getLoginState());
        assertNull(AppSession.INSTANCE.getUser());
        assertNull(AccountEndpoints.current.loggedIn(AppSession.deviceId()));
    }

    /**
     * The access token carries only the token string, an application id and a user id; every other
     * field is null, and no permissions are granted or declined.
     */
    private static LoginResult facebookResult(String token) {
        AccessToken accessToken = new AccessToken(token, "app", "user", null, null, null, null, null, null, null);
        return new LoginResult(accessToken, Collections.emptySet(), Collections.emptySet());
    }

    @Test
    public void facebookLoginGoesThroughTheServer() throws Exception {
        // Only good-token is known to the server. It is tied to an address that already has a
        // nickname, so a successful login can be checked as full and showing that nickname.
        AccountEndpoints.current.registerFacebookToken("good-token", "adam@mail.test");
        AccountEndpoints.current.setNickname("adam@mail.test", "Adam");
        LoginFragment login = show(new LoginFragment());

        // The callback is called directly, bypassing the Facebook SDK. An unregistered token must
        // give the failure text and leave the session logged out.
        new FacebookLoginCallback(login).onSuccess(facebookResult("stolen-token"));
        assertEquals("Facebook login failed", errorOf(login).getText().toString());
        assertEquals(LoginState.NOT_LOGGED_IN, AppSession.INSTANCE.getLoginState());

        new FacebookLoginCallback(login).onSuccess(facebookResult("good-token"));
        await(AppSession.INSTANCE::isLoggedIn);
        // A Facebook login whose account has a nickname ends fully logged in, unlike the e-mail
        // login above.
        assertEquals(LoginState.LOGGED_IN_FULL, AppSession.INSTANCE.getLoginState());
        assertEquals("Adam", AppSession.INSTANCE.getUser().getNickname());
    }
}
