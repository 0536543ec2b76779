package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cz.dalrenix.eticket.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: the welcome screen sets the language up once, lets the user pick one, and continues to the onboarding pages. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void englishBecomesCzechOnceThenTheChoiceSticksAndContinueOpensThePages() {
        Locale.setDefault(Locale.ENGLISH);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new WelcomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeFragment welcome = (WelcomeFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("cs", Locale.getDefault().getLanguage());
        assertEquals("Čeština", ((TextView) welcome.findCachedViewById(R.id.welcomeLanguageEditText)).getText().toString());

        welcome.findCachedViewById(R.id.welcomeLanguageEditText).performClick();
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", Locale.getDefault().getLanguage());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        welcome = (WelcomeFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("English", ((TextView) welcome.findCachedViewById(R.id.welcomeLanguageEditText)).getText().toString());

        welcome.findCachedViewById(R.id.welcomeContinueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof OnboardingFragment);
    }
}
