/*
 * Runs the login screens against a StubServer. The cases are an e-mail login that waits on the
 * confirmation fragment until the mailed link is opened, a link whose code the server rejects, a
 * cancelled Facebook login, and leaving the first step with back. Login state is read from
 * AppSession.INSTANCE. The mailed link and the logged-in account are read from
 * AccountEndpoints.current.
 */
package cz.dalrenix.eticket.v3.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.base.data.domain.LoginState;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountEndpoints;
import stubserver.StubServer;
import unnamed.AppSession;
import unnamed.EmailConfirmationFragment;
import unnamed.LoginFragment;
import unnamed.LoginSuccessFragment;

/** Login through the login screen: e-mail, the link from the e-mail (good or not valid), the profile step. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // A server is started before each test, and stop closes it afterwards.
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of a 20 ms sleep plus a main looper idle, about 4 seconds in
        // all. On timeout it returns without an error, so the assertion that follows is what
        // reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void emailLoginWaitsForTheLinkAndTheLinkLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling lets the initial fragment transaction finish before getCurrentFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getCurrentFragment() instanceof LoginFragment);

        View screen = login.getCurrentFragment().requireView();
        ((EditText) screen.findViewById(R.id.loginEmailEditText)).setText("jana@mail.test");
        screen.findViewById(R.id.loginEmailButton).performClick();
        await(() -> login.getCurrentFragment() instanceof EmailConfirmationFragment);
        assertEquals(LoginState.WAITING_FOR_EMAIL_CONFIRMATION, AppSession.INSTANCE.getLoginState());
        // The progress view is hidden again once the request has ended.
        assertEquals(View.GONE, login.findViewById(R.id.progress).getVisibility());

        // The link comes from the first message in the server's outbox. setPackage limits
        // resolution to this app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(AccountEndpoints.current.outbox.get(0).link))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity confirms that the manifest routes such a link to LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // A new LoginActivity, started with the link as its intent, handles the code.
        LoginActivity opened = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        await(() -> opened.getCurrentFragment() instanceof LoginSuccessFragment);
        // LOGGED_IN_INCOMPLETE means the login worked but the profile step is still to come.
        assertEquals(LoginState.LOGGED_IN_INCOMPLETE, AppSession.INSTANCE.getLoginState());
        // The server records the login under the device id that AppSession reports.
        assertEquals("jana@mail.test", AccountEndpoints.current.loggedIn(AppSession.deviceId()));
        assertEquals("You are logged in.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkThatIsNotValidLeavesTheLoginWaitingWithTheError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = login.getCurrentFragment().requireView();
        ((EditText) screen.findViewById(R.id.loginEmailEditText)).setText("jana@mail.test");
        screen.findViewById(R.id.loginEmailButton).performClick();
        await(() -> login.getCurrentFragment() instanceof EmailConfirmationFragment);

        // The path is built by hand with a code that the server never issued.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "email-login/not-a-code"));
        LoginActivity opened = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        // Any non-empty error text ends the wait. The exact message is checked next.
        await(() -> ((TextView) opened.getCurrentFragment().requireView().findViewById(R.id.emailConfirmationErrorText)).length() > 0);
        assertEquals("The login link is not valid",
                ((TextView) opened.getCurrentFragment().requireView().findViewById(R.id.emailConfirmationErrorText)).getText().toString());
        // The state is still waiting, so a valid link could still complete the login.
        assertEquals(LoginState.WAITING_FOR_EMAIL_CONFIRMATION, AppSession.INSTANCE.getLoginState());
        assertEquals(View.GONE, opened.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void facebookOpensTheSdksLoginAndLeavingItKeepsTheUserLoggedOut() {
        // On Android the SDK's init provider (which a manifest merge brings) sets it up as the app starts.
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        login.getCurrentFragment().requireView().findViewById(R.id.loginFacebookButton).performClick();
        // The SDK's screen is started for a result, and the test supplies that result itself.
        Intent facebook = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());

        // RESULT_CANCELED with no data acts as the user leaving the Facebook screen.
        shadowOf(login).receiveResult(facebook, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(LoginState.NOT_LOGGED_IN, AppSession.INSTANCE.getLoginState());
        assertTrue(login.getCurrentFragment() instanceof LoginFragment);
        // Cancelling is not shown as an error, and the first step stays in place.
        assertEquals(View.GONE, login.findViewById(R.id.loginErrorText).getVisibility());
    }

    @Test
    public void leavingTheFirstStepAsTheTaskRootOpensTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A LoginActivity opened on its own is the task root, so back starts MainActivity and
        // finishes the login screen.
        login.onBackPressed();
        assertEquals("cz.dalrenix.eticket.v3.ui.main.MainActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
