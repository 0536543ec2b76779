/*
 * Launches MainActivity under Robolectric from the package's launch intent, with the JVM default
 * locale forced to English, and checks that the welcome fragment switches the app to Czech on that
 * first start. It then picks the second entry of the language dialog and checks that English is
 * applied and survives an activity recreate. Before each test, start resets AppStores and starts a
 * StubServer. After each test, restoreLocale closes the server and restores the default locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The welcome screen, shown by a fresh start, sets the language up once and lets the user pick one, which stays across the screen's recreation. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * Captured when JUnit builds the instance for each test, before the test sets English.
     * Locale.setDefault is JVM-wide, so restoring this value keeps the change from leaking into
     * later tests.
     */
    private final Locale before = Locale.getDefault();
    private StubServer server;

    @Before
    public void start() throws Exception {
        AppStores.reset();
        server = StubServer.start();
    }

    @After
    public void restoreLocale() {
        server.close();
        Locale.setDefault(before);
    }

    @Test
    public void englishBecomesCzechOnceThenTheChoiceSticks() {
        Locale.setDefault(Locale.ENGLISH);
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        // Runs the tasks posted to the main looper during startup, so their work is done before
        // the fragment and the locale are checked.
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeFragment welcome = (WelcomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The default was English before launch, so "cs" here shows the start itself switched the
        // locale.
        assertEquals("cs", Locale.getDefault().getLanguage());
        assertEquals("Čeština", ((TextView) welcome.findCachedViewById(R.id.welcomeLanguageEditText)).getText().toString());

        welcome.findCachedViewById(R.id.welcomeLanguageEditText).performClick();
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks position 1, the dialog's second row, which the next assertion expects to be
        // English.
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", Locale.getDefault().getLanguage());

        // Destroys and rebuilds the activity. The fragment must be looked up again because the old
        // one belonged to the destroyed activity. English staying afterwards shows the Czech
        // switch did not run a second time.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        welcome = (WelcomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("English", ((TextView) welcome.findCachedViewById(R.id.welcomeLanguageEditText)).getText().toString());
    }
}
