package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cz.dalrenix.eticket.v3.base.data.domain.LoginState;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.AccountEndpoints;
import stubserver.StubServer;

/** Job 8: the settings' account entry, bank account summary and profile nickname. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void accountEntryLogsInOrOpensTheAccountWhoseLogoutClearsTheProfile() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, settings).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No bank account set", settings.bankAccountPreference.getSummary().toString());

        settings.findPreference(SettingsFragment.KEY_ACCOUNT).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("cz.dalrenix.eticket.v3.ui.login.LoginActivity", login.getComponent().getClassName());

        AccountEndpoints.current.setNickname("petr@mail.test", "Petr");
        AccountEndpoints.current.setBankAccount("petr@mail.test", "19", "2000145399", "0800");
        AccountEndpoints.current.devices.put(AppSession.deviceId(), "petr@mail.test");
        AppSession.INSTANCE.setLoginState(LoginState.LOGGED_IN_FULL, true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            AppSession.INSTANCE.refreshSession(scope);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("19-2000145399/0800", settings.bankAccountPreference.getSummary().toString());
        cz.dalrenix.eticket.gui.settings.preference.ProfilePreference profile = settings.findPreference(SettingsFragment.KEY_PROFILE);
        assertEquals("Petr", profile.nicknameView.getText().toString());

        profile.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        AccountDialog account = (AccountDialog) activity.getSupportFragmentManager().findFragmentByTag(AccountDialogs.TAG);
        ((AlertDialog) account.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !AppSession.INSTANCE.isLoggedIn());
        assertNull(AccountEndpoints.current.loggedIn(AppSession.deviceId()));
        assertEquals("No bank account set", settings.bankAccountPreference.getSummary().toString());
        assertEquals("", profile.nicknameView.getText().toString());
    }
}
