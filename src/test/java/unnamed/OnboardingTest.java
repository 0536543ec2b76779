package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cz.dalrenix.eticket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the onboarding pages advance to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void nextPagesOnThenOpensTheMainScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OnboardingFragment onboarding = new OnboardingFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, onboarding).commitNow();
        ViewPager2 pager = (ViewPager2) onboarding.findCachedViewById(R.id.viewPager);
        View next = onboarding.findCachedViewById(R.id.onboardingNextButton);

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        next.performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("cz.dalrenix.eticket.v3.ui.main.MainActivity", main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(Preferences.getInstance(activity).sharedPreferences.getBoolean(OnboardingFragment.KEY_ONBOARDING_FINISHED, false));
    }
}
