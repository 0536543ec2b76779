/*
 * Checks the application's androidInjector wiring for the contest detail screen. The activity is
 * only built, so its own lifecycle does not run, and it is injected by hand. Injection succeeds
 * when the intent carries a contest id. It throws a NullPointerException without one, and refuses
 * a class for which no injector factory is bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cz.dalrenix.eticket.CoolTicketApplication;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private final CoolTicketApplication app = (CoolTicketApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theContestScreenGetsItsPresenterForItsIntentsContest() {
        Intent intent = ContestDetailActivity.Companion.createIntent(app, "contest-7", false);
        // get() without setup leaves onCreate unrun, so the explicit inject below is the only
        // injection.
        ContestDetailActivity activity = Robolectric.buildActivity(ContestDetailActivity.class, intent).get();
        app.androidInjector().inject(activity);
        assertEquals("contest-7", activity.presenter.getContestId());
        assertNotNull(activity.androidInjector);
    }

    @Test
    public void aContestScreenWithoutAContestOrAClassTheComponentDoesNotInjectIsRefused() {
        ContestDetailActivity noContest = Robolectric.buildActivity(ContestDetailActivity.class, new Intent(app, ContestDetailActivity.class)).get();
        // An intent built without createIntent carries no contest id, and injection fails with a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> app.androidInjector().inject(noContest));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> app.androidInjector().inject(new Navigator()));
        assertTrue(e.getMessage(), e.getMessage().contains("No injector factory bound for Class<unnamed.Navigator>"));
    }
}
