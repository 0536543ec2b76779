/*
 * Registers geofences for one venue through AwarenessFenceHelper and reads the fence states they
 * broadcast, under Robolectric with simulated GPS locations. A venue yields two fence keys built
 * from its id, one for entering and one for leaving, and each state arrives as a broadcast intent
 * that statesOf filters by key in order. The main looper is idled after each call so the Rx
 * results and broadcasts have been delivered before they are checked. Finally updateFences with
 * both keys leaves no key registered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.awareness.fence.FenceState;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeofenceRegistrationTest {

    /**
     * A GPS location with 5 m accuracy, stamped with the current time.
     */
    private static Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Collects the current state of every broadcast for this key in broadcast order, so index 0 is
     * the state at registration and index 1 the state after the next move.
     */
    private static List<Integer> statesOf(Application app, String key) {
        List<Integer> states = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // extract returns null for intents that are not fence updates, and those are skipped.
            FenceState state = FenceState.extract(intent);
            if (state != null && key.equals(state.getFenceKey())) {
                states.add(state.getCurrentState());
            }
        }
        return states;
    }

    @Test
    public void registeredFencesReportBeingInsideAndOutsideTheVenue() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device starts away from the venue, before any fence is registered.
        shadowOf(locationManager).simulateLocation(at(50.0, 14.0));

        long now = System.currentTimeMillis();
        // Id 7 gives the keys 7_enter and 7exit checked below; the two times span now, from 60 000
        // ms before it to 3 600 000 ms after it.
        GeofenceInfo venue = new GeofenceInfo(7L, 50.0875, 14.4213, 100.0, now - 60000L, now + 3600000L, 42L, null);
        TestObserver<List<Boolean>> added = AwarenessFenceHelper.Companion.getInstance(app)
                .applyFences(Collections.singletonList(venue)).test();
        shadowOf(Looper.getMainLooper()).idle();
        // The single venue gives a single true.
        added.assertValue(Collections.singletonList(true));
        // far away: only the exit fence is true
        assertEquals(Collections.singletonList(FenceState.FALSE), statesOf(app, "7_enter"));
        assertEquals(Collections.singletonList(FenceState.TRUE), statesOf(app, "7exit"));

        // A position next to the venue's coordinates flips both states.
        shadowOf(locationManager).simulateLocation(at(50.0876, 14.4214));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the second broadcast for each key, the one after the move.
        assertEquals(FenceState.TRUE, (int) statesOf(app, "7_enter").get(1));
        assertEquals(FenceState.FALSE, (int) statesOf(app, "7exit").get(1));

        TestObserver<Void> removed = AwarenessFenceHelper.Companion.getInstance(app)
                .updateFences(java.util.Arrays.asList("7_enter", "7exit")).test();
        shadowOf(Looper.getMainLooper()).idle();
        removed.assertComplete();
        // No key is left registered once both are removed.
        assertTrue(com.google.android.gms.awareness.FenceClient.registeredKeys().isEmpty());
    }
}
