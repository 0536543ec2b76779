/*
 * Runs the app's first start under Robolectric against a stub server, launching MainActivity from
 * the launcher intent and driving it by clicks and back presses. Each test resets the app's stores
 * before starting the server, so every launch begins as a first run until the onboarding pages are
 * finished. Finishing them ends the activity, clears the first-run flag and starts a new
 * MainActivity, which the test builds from the started intent to check the tabs. The main looper
 * is idled after each step, so fragment changes and page moves are done before the assertions read
 * them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A fresh start shows the welcome screen, continue opens the pages, and the last page ends the first run on the tabs. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Started in start and closed in stop, one per test.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Cleared before each test, so the first-run flag starts set and each test begins on the
        // welcome screen.
        AppStores.reset();
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Builds MainActivity from the app's launcher intent, as a start from the home screen would,
     * and idles the looper so the first fragment is in place before returning.
     */
    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aFreshStartGoesFromTheWelcomeScreenThroughThePagesToTheTabs() {
        MainActivity activity = launch();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof WelcomeFragment);
        // The bottom tabs stay hidden while the welcome screen is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigation).getVisibility());

        activity.findViewById(R.id.welcomeContinueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue swaps the fragment in the same container for the onboarding pages.
        OnboardingFragment onboarding = (OnboardingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ViewPager2 pager = (ViewPager2) onboarding.findCachedViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        View next = onboarding.findCachedViewById(R.id.onboardingNextButton);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two clicks of next move from page 0 to page 2, and the activity is still running with
        // the first run not yet marked done.
        assertEquals(2, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        assertTrue(SharedPreferencesManager.getInstance(activity).isFirstRun());

        // On the last page, next finishes the activity and clears the first-run flag at once,
        // before any looper idle.
        next.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferencesManager.getInstance(activity).isFirstRun());
        Intent main = shadowOf(activity).getNextStartedActivity();
        // The finished activity started a new MainActivity; building it from that intent shows the
        // tabs it lands on.
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.bottomNavigation).getVisibility());

        // A later start from the launcher opens the tabs directly.
        assertTrue(launch().getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
    }

    @Test
    public void backLeavesTheWelcomeScreenAndFromThePagesGoesBackToIt() {
        MainActivity welcome = launch();
        // Back on the welcome screen finishes the activity, and no tab fragment has been made.
        welcome.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
        assertNull(welcome.getSupportFragmentManager().getPrimaryNavigationFragment());
        assertEquals(View.GONE, welcome.findViewById(R.id.bottomNavigation).getVisibility());

        // Started again: back goes from the second page to the first, then to the welcome screen.
        MainActivity activity = launch();
        activity.findViewById(R.id.welcomeContinueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OnboardingFragment onboarding = (OnboardingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        onboarding.findCachedViewById(R.id.onboardingNextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on page 1 moves the pager to page 0 and does not leave the onboarding fragment.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager2) onboarding.findCachedViewById(R.id.viewPager)).getCurrentItem());
        // Back on page 0 returns to the welcome screen and keeps the activity open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof WelcomeFragment);
        assertFalse(activity.isFinishing());

        // Continue again: the pages still end the first run on the tabs with their bar.
        activity.findViewById(R.id.welcomeContinueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        onboarding = (OnboardingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        View next = onboarding.findCachedViewById(R.id.onboardingNextButton);
        // Three clicks go from page 0 through page 2, and the third finishes onboarding.
        for (int page = 0; page < 3; page++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.bottomNavigation).getVisibility());
    }
}
