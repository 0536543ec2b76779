/*
 * Drives the home fragment inside a bare AppCompatActivity under Robolectric, with a StubServer
 * answering its requests and simulated GPS locations feeding its position. setUp starts the
 * server, grants fine location and enables the GPS provider before any location is simulated;
 * moveTo then pushes locations through the shadowed LocationManager. The test waits until the list
 * holds three rows and reads section rows through section. It then moves the device and triggers a
 * refresh to check that the nearby places follow the new position, and tearDown closes the server
 * after each test.
 */
package unnamed;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The beer screen (the home tab): offers, sections and the places near the device, reloaded on pull. */
@RunWith(RobolectricTestRunner.class)
public class BeerTest {
    /**
     * Started fresh in setUp and closed in tearDown, so each test gets its own server.
     */
    private StubServer server;
    /**
     * Kept so moveTo simulates locations on the same shadowed service the fragment reads.
     */
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any fragment is created, so its location requests are allowed from the
        // start.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Builds a GPS location with 5 m accuracy, stamped with the current time, and delivers it
     * through the shadowed manager as the current position.
     */
    private void moveTo(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
    }

    /**
     * Delegates to MainLooperWait with a 10 000 ms limit, shared by every wait in this test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        MainLooperWait.await(done, 10000);
    }

    /** The title of a section row and the titles of its items, as shown. */
    private static List<String> section(RecyclerView list, int position) {
        // A fixed width: the offers carousel in the first row loops without end.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), 0);
        // A 4000 px tall layout gives all three rows view holders;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.layout(0, 0, 1000, 4000);
        // Throws a NullPointerException if no holder exists for the position, so callers wait for
        // the item count first.
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        List<String> texts = new ArrayList<>();
        texts.add(((TextView) row.findViewById(R.id.beerSectionTitle)).getText().toString());
        RecyclerView items = row.findViewById(R.id.beerSectionItems);
        // Unspecified measure specs let the inner list size to its content, and the 4000 px wide
        // layout leaves room for every item to get a holder.
        items.measure(0, 0);
        items.layout(0, 0, 4000, 400);
        // Index 0 of the result is the section title, so an inner list of n items gives n + 1
        // strings; three places give the size 4 checked below.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listsOffersSectionsAndNearbyPlacesAndReloadsOnPull() throws InterruptedException {
        // Set before the fragment exists, so its first load already has a position.
        moveTo(50.0820, 14.4180);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its view and list can be looked up on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // The main offers (offers and a contest) in one carousel, the beer section, then the places nearby.
        await(() -> list.getAdapter().getItemCount() == 3);
        // Row 1 is the beer section: its title comes first, then its first item.
        assertEquals("Beers", section(list, 1).get(0));
        assertEquals("Lager", section(list, 1).get(1));
        List<String> places = section(list, 2);
        // Four strings: the section title plus three nearby places.
        assertEquals(4, places.size());
        // The text itself is the assertion message, so a failure shows what was listed instead.
        assertTrue(places.get(1), places.get(1).startsWith("U Medvidku"));

        moveTo(49.1950, 16.6070);
        // Invokes the pull-to-refresh callback directly rather than simulating a swipe gesture.
        new BeerRefreshListener(fragment).onRefresh();
        // The adapter keeps three rows throughout and only row 2's content changes, so the wait
        // also needs a title plus one place, a size of 2.
        await(() -> list.getAdapter().getItemCount() == 3 && section(list, 2).size() == 2);
        assertTrue(section(list, 2).get(1).startsWith("Pegas Brno"));
    }
}
