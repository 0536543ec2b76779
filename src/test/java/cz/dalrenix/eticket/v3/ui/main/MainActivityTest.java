/*
 * Checks MainActivity's bottom navigation and link routing under Robolectric with a StubServer
 * running. The launcher intent resolves to MainActivity, each tab shows one fragment kept under a
 * tag made from its menu id, and the chosen tab survives recreation. VIEW links, dynamic links, a
 * deferred Facebook app link and e-mail login links each open the right tab or LoginActivity. The
 * shown fragment is the fragment manager's primary navigation fragment, so every step idles the
 * looper and runs pending transactions before reading it.
 */
package cz.dalrenix.eticket.v3.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.applinks.AppLinkData;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.ui.login.LoginActivity;
import stubserver.StubServer;
import unnamed.DeferredLinkListener;
import unnamed.HomeFragment;
import unnamed.MapFragment;
import unnamed.PlaceListFragment;
import unnamed.ValuablesFragment;

/** Jobs 1 to 3: the launcher opens MainActivity with its tabs, keeps the chosen tab, routes links. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // The first-run mark is set before any MainActivity is launched.
        unnamed.AppStores.markFirstRunDone(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static ActivityController<MainActivity> launch(Intent intent) {
        // After setup, idling makes sure the transactions posted while the activity was being
        // created have finished before the test looks at fragments.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(controller.get());
        return controller;
    }

    private static void idle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theLauncherOpensMainActivityOnTheHomeTab() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is the launcher entry that the manifest declares for the package.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity activity = launch(intent).get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigation);
        assertEquals(4, tabs.getMenu().size());
        assertTrue(shown(activity) instanceof HomeFragment);
        // currentSelectItemId holds the menu id of the chosen tab.
        assertEquals(R.id.homeFragment, activity.currentSelectItemId);
    }

    @Test
    public void eachTabKeepsOneFragmentByTagAndTheChosenTabSurvivesRecreation() {
        ActivityController<MainActivity> controller = launch(new Intent());
        MainActivity activity = controller.get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigation);
        // The two arrays pair up by index. Home comes last, so the loop ends on the tab it started
        // from.
        int[] ids = {R.id.placeListFragment, R.id.mapFragment, R.id.valuablesFragment, R.id.homeFragment};
        Class<?>[] types = {PlaceListFragment.class, MapFragment.class, ValuablesFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.setSelectedItemId(ids[i]);
            idle(activity);
            assertTrue(types[i].isInstance(shown(activity)));
            // Each fragment is found under String.valueOf of its tab's menu id.
            assertSame(shown(activity), activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(ids[i])));
        }
        // Selecting the tab again reuses this same instance, and the tabs that are left stay
        // attached but hidden.
        Fragment places = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.placeListFragment));
        tabs.setSelectedItemId(R.id.placeListFragment);
        idle(activity);
        assertSame(places, shown(activity));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.homeFragment)).isHidden());

        // recreate destroys the activity and builds a new one from the saved state.
        controller.recreate();
        MainActivity recreated = controller.get();
        idle(recreated);
        assertEquals(R.id.placeListFragment, recreated.currentSelectItemId);
        assertTrue(shown(recreated) instanceof PlaceListFragment);
        BottomNavigationView recreatedTabs = recreated.findViewById(R.id.bottomNavigation);
        // The check mark on the menu item is restored as well.
        assertTrue(recreatedTabs.getMenu().findItem(R.id.placeListFragment).isChecked());
    }

    @Test
    public void linksAreRoutedInsideMainActivity() {
        MainActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/valuables"))).get();
        assertTrue(shown(activity) instanceof ValuablesFragment);
        // The intent's data is cleared once the link has been routed.
        assertEquals(null, activity.getIntent().getData());

        // A dynamic link carries its deep link in the "link" parameter.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.test/dl?link=" + Uri.encode("https://app.test/map"))));
        // Idling lets the fragment switch caused by the new intent take effect.
        idle(activity);
        assertTrue(shown(activity) instanceof MapFragment);

        // The Facebook app link the app was installed through.
        Bundle appLink = new Bundle();
        // The bundle passed as the al_applink_data extra carries the link in its target_url entry.
        appLink.putString("target_url", "https://app.test/places");
        // The listener is called directly, with the data that the SDK would hand it after a fetch.
        new DeferredLinkListener(activity).onDeferredAppLinkDataFetched(
                AppLinkData.createFromAlApplinkData(new Intent().putExtra("al_applink_data", appLink)));
        idle(activity);
        assertTrue(shown(activity) instanceof PlaceListFragment);

        // An email-login link leaves the main screen: LoginActivity starts with the same data, and
        // the code is the last path segment.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/email-login/C0DE")));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("C0DE", login.getData().getLastPathSegment());
    }

    @Test
    public void theSwitchToLoginExtraOpensLogin() {
        // The argSwitchToLogin extra starts LoginActivity while the home tab is still shown
        // underneath it.
        MainActivity activity = launch(new Intent().putExtra("argSwitchToLogin", true)).get();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
