/*
 * Runs the settings screen under Robolectric against a stub account server, opening it from the
 * main screen's toolbar menu. The test stores two accounts on the server, each with its own
 * nickname, bank account and avatar, then logs in as one through the account entry, checks the
 * bank summary, nickname and avatar, logs out from the profile dialog and logs in as the other.
 * logIn follows the e-mail login flow: it enters the address, takes the link the server put in its
 * outbox and opens it in a login screen, then waits for the session to be logged in. The avatar
 * pixel recorded for the first user lets the test tell that the second user's picture replaced it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.ViewSearch;
import cz.dalrenix.eticket.gui.settings.SettingsActivity;
import cz.dalrenix.eticket.gui.settings.preference.ProfilePreference;
import cz.dalrenix.eticket.v3.ui.login.LoginActivity;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountEndpoints;
import stubserver.StubServer;

/** The main screen's menu opens the settings: account entry, bank account summary, profile avatar and nickname. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One stub server per test, started in start and closed in stop.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    /** Logs in on the login screen that the account entry opened, with the e-mail and the link the server mails. */
    private static void logIn(SettingsActivity settings, String email) throws Exception {
        // The account entry must already have started the login screen; its intent is taken from
        // the settings activity.
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getCurrentFragment().requireView();
        ((EditText) screen.findViewById(R.id.loginEmailEditText)).setText(email);
        screen.findViewById(R.id.loginEmailButton).performClick();
        // The confirmation fragment shows once the server has taken the address, and the login
        // link is only in the outbox after that.
        MainLooperWait.await(() -> activity.getCurrentFragment() instanceof EmailConfirmationFragment, 5000);
        // Takes the oldest mail out of the outbox, so the next login reads its own link and not
        // this one.
        Uri link = Uri.parse(AccountEndpoints.current.outbox.remove(0).link);
        // Opening the link in a new login screen stands for tapping it in the mail.
        Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        MainLooperWait.await(AppSession.INSTANCE::isLoggedIn, 5000);
    }

    /** The avatar's picture once one is shown (the stand-in serves 8 x 8 squares), else null. */
    private static Bitmap avatar(ProfilePreference profile) {
        Drawable drawable = profile.avatarView.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // A bitmap of any other size, or a drawable that is not a BitmapDrawable, reads as no
        // avatar, so waits keep polling until the served picture is shown.
        return bitmap != null && bitmap.getWidth() == 8 && bitmap.getHeight() == 8 ? bitmap : null;
    }

    @Test
    public void theMenuOpensSettingsWhereEachUserLogsInSeesTheirOwnDataAndLogsOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Skips onboarding, so the launch opens the main screen with its toolbar.
        AppStores.markFirstRunDone(context);
        AccountEndpoints.current.setNickname("petr@mail.test", "Petr");
        AccountEndpoints.current.setBankAccount("petr@mail.test", "19", "2000145399", "0800");
        AccountEndpoints.current.setNickname("jana@mail.test", "Jana");
        // Jana has an empty prefix, so her summary below has no leading part or dash, while Petr's
        // shows as prefix-number/bank.
        AccountEndpoints.current.setBankAccount("jana@mail.test", "", "1234567", "0100");
        AccountEndpoints.current.setAvatar("petr@mail.test", "avatar-petr");
        AccountEndpoints.current.setAvatar("jana@mail.test", "avatar-jana");

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Settings", toolbar.getMenu().findItem(R.id.settings).getTitle().toString());
        // Firing the menu item must be handled and start SettingsActivity, which is then built
        // from that intent.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.settings, 0));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ProfilePreference profile = fragment.findPreference(SettingsFragment.KEY_PROFILE);
        // Before anyone logs in, the bank account summary shows the unset text.
        assertEquals("No bank account set", fragment.bankAccountPreference.getSummary().toString());

        fragment.findPreference(SettingsFragment.KEY_ACCOUNT).performClick();
        logIn(settings, "petr@mail.test");
        assertEquals("19-2000145399/0800", fragment.bankAccountPreference.getSummary().toString());
        assertEquals("Petr", profile.nicknameView.getText().toString());
        MainLooperWait.await(() -> avatar(profile) != null, 5000);
        // Records Petr's colour at the centre of the 8 by 8 picture, so Jana's can be told apart
        // later.
        int petrsAvatar = avatar(profile).getPixel(4, 4);

        profile.performClick();
        // The profile click shows the account dialog through a fragment transaction; running
        // pending transactions makes it findable by tag.
        settings.getSupportFragmentManager().executePendingTransactions();
        AlertDialog account = (AlertDialog) ((AccountDialog) settings.getSupportFragmentManager()
                .findFragmentByTag(AccountDialogs.TAG)).getDialog();
        assertTrue(ViewSearch.withText(account.getWindow().getDecorView(), "petr@mail.test") != null);
        assertTrue(ViewSearch.withText(account.getWindow().getDecorView(), "Petr") != null);
        // The dialog's positive button logs out; the wait covers the local session, and the server
        // must no longer hold a login for this device.
        account.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooperWait.await(() -> !AppSession.INSTANCE.isLoggedIn(), 5000);
        assertNull(AccountEndpoints.current.loggedIn(AppSession.deviceId()));
        assertEquals("No bank account set", fragment.bankAccountPreference.getSummary().toString());
        // Logging out clears the bank summary and the nickname shown.
        assertEquals("", profile.nicknameView.getText().toString());

        fragment.findPreference(SettingsFragment.KEY_ACCOUNT).performClick();
        logIn(settings, "jana@mail.test");
        assertEquals("1234567/0100", fragment.bankAccountPreference.getSummary().toString());
        assertEquals("Jana", profile.nicknameView.getText().toString());
        // The wait ends only when the avatar's centre pixel differs from Petr's, which shows that
        // Jana's picture replaced his.
        MainLooperWait.await(() -> avatar(profile) != null && avatar(profile).getPixel(4, 4) != petrsAvatar, 5000);

        // Back closes settings and leaves the main screen that opened it running.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        assertFalse(main.isFinishing());
    }
}
