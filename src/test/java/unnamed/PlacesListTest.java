/*
 * Checks that the places tab lists the places the stub server returns, reached in two ways: by
 * picking the tab after a launcher start, and by opening a browsable places link. First run is
 * marked done in setUp, so both launches go straight to the tabs. shownPlaces settles the screen,
 * lays out the list at a fixed size and reads the name from each row in adapter order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The places tab shows the places list, from the launcher and from a browser's `places` link. */
@RunWith(RobolectricTestRunner.class)
public class PlacesListTest {
    /**
     * The expected names, in order. "U Lva" appears twice, so duplicates must be listed as given
     * and not merged.
     */
    private static final List<String> PLACES = Arrays.asList("U Lva", "Restaurace Severka", "U La Caba\u0148a",
            "Prim\u00e1torka Pod terasami", "U blbouna", "U Lva", "U mastn\u00e9 sovy");
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        // Skips onboarding, so MainActivity opens on the tabs.
        AppStores.markFirstRunDone(context);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void thePlacesTabListsThePlacesFromTheLauncherAndFromTheLink() {
        MainActivity launched = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        ((BottomNavigationView) launched.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.placeListFragment);
        assertEquals(PLACES, shownPlaces(launched));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/places")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The link must resolve to MainActivity through the app's manifest, not only open it when
        // built directly.
        assertEquals(MainActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // setClass makes the intent explicit so Robolectric can build the activity; the action,
        // URI and category stay as the link had them.
        MainActivity linked = Robolectric.buildActivity(MainActivity.class, link.setClass(context, MainActivity.class)).setup().get();
        assertEquals(PLACES, shownPlaces(linked));
    }

    private static List<String> shownPlaces(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Runs pending fragment transactions, so the tab's fragment is the primary navigation
        // fragment before it is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = ((PlacesFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .requireView().findViewById(R.id.recyclerView);
        // The list is measured and laid out at 480 by 1600 so its rows get view holders;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so every
        // expected row must fit in that height.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(android.R.id.text1)).getText().toString());
        }
        return names;
    }
}
