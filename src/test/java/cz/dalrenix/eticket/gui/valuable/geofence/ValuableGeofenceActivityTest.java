/*
 * Drives the geofenced valuable's wizard end to end under Robolectric with the stub server. A
 * valuable with one venue variant is stored, and the activity opens with both location providers
 * off. Simulated GPS fixes then move it from the location step to the waiting step and on to the
 * scan step. Static fence and singleton state is cleared after each test.
 */
package cz.dalrenix.eticket.gui.valuable.geofence;

import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.ViewSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.google.android.gms.awareness.FenceClient;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.recognition.ObjectRecognitionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.ValuablesEndpoints;
import unnamed.AppStores;
import unnamed.AwarenessFenceHelper;
import unnamed.AwarenessFenceHelperConstructor;
import unnamed.SingletonHolder;
import unnamed.FirstStepFragment;
import unnamed.GeofenceStatus;
import unnamed.ImageFileCache;
import unnamed.SecondStepFragment;
import unnamed.ThirdStepFragment;
import unnamed.Valuable;
import unnamed.ValuableDao;
import unnamed.ValuableVariant2;
import unnamed.Venue;

/** A geofenced valuable's wizard walks its steps as the user reaches the venue. */
@RunWith(RobolectricTestRunner.class)
public class ValuableGeofenceActivityTest {
    private StubServer server;
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        AppStores.reset();
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @After
    public void tearDown() throws Exception {
        // The fences, the fence helper and the stand-in's location listener belong to the process:
        // leave none of this test's application behind for other tests.
        AwarenessFenceHelper.Companion.getInstance(app).updateFences(FenceClient.registeredKeys()).test();
        shadowOf(Looper.getMainLooper()).idle();
        // The holder's private fields are reached by reflection: instance is nulled and creator
        // restored, so a later getInstance does not return the helper tied to this test's
        // application.
        Field helper = SingletonHolder.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(AwarenessFenceHelper.Companion, null);
        Field creator = SingletonHolder.class.getDeclaredField("creator");
        creator.setAccessible(true);
        creator.set(AwarenessFenceHelper.Companion, AwarenessFenceHelperConstructor.INSTANCE);
        Field listener = FenceClient.class.getDeclaredField("listener");
        listener.setAccessible(true);
        listener.set(null, null);
        server.close();
    }

    private static Location at(double lat, double lng) {
        // Each fix is a GPS location with 5 m accuracy, stamped with the current time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Every wait shares a limit of 5000 ms, polled by MainLooperWait every 25 ms.
        MainLooperWait.await(done, 5000);
    }


    private static Fragment step(ValuableGeofenceActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // getFragments lists fragments in the order they were added, so the last one is taken as
        // the step shown now.
        return fragments.get(fragments.size() - 1);
    }

    /** A valuable unlocked at its one venue, stored as downloaded. */
    private Valuable pubValuable() throws Exception {
        // The JSON turns geofencing on with radius 100 and carries one instructions script;
        // parseValuable reads both.
        JSONObject json = ValuablesEndpoints.current.valuable("G-1", "COUPON", "Pub coupon")
                .put("geofencing", new JSONObject().put("enabled", true).put("radius", 100))
                .put("scripts", new JSONArray().put(new JSONObject().put("id", "instructions").put("mood", "happy")
                        .put("script", new JSONArray().put(new JSONObject().put("id", 1).put("text", "Visit the pub")))));
        // A one-byte file is written under each image hash in the image cache directory, so the
        // image and logo are found there.
        for (String hash : new String[]{"image-G-1", "logo-G-1"}) {
            try (FileOutputStream out = new FileOutputStream(new File(ImageFileCache.getInstance(app).cacheDir, hash))) {
                out.write(new byte[]{1});
            }
        }
        Valuable valuable = Valuable.parseValuable(app, json);
        ValuableVariant2 variant = new ValuableVariant2();
        // Later the test expects the fence key 7_enter, which matches this variant id 7.
        variant.id = 7;
        variant.venue = new Venue(70, "U Lva");
        variant.venue.setLocation(50.0875, 14.4213);
        valuable.variants = Collections.singletonList(variant);
        // The activity loads the valuable by the id in its intent, so it must be stored before
        // launch.
        ValuableDao.getInstance(app).updateValuable(valuable, false);
        return valuable;
    }

    @Test
    public void wizardAsksForLocationThenUnlocksTheScanAtTheVenue() throws Exception {
        Valuable valuable = pubValuable();
        // Permission is granted but both providers are off, so the first step should send the user
        // to turn location on.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<ValuableGeofenceActivity> controller = Robolectric.buildActivity(ValuableGeofenceActivity.class,
                new Intent(app, ValuableGeofenceActivity.class).putExtra("valuable_id", valuable.id)).setup();
        ValuableGeofenceActivity activity = controller.get();
        GeofenceProgressBarView progress = activity.findViewById(R.id.geofence_progress_bar);

        // Kate offers the tutorial; it starts with the location step, which asks for location.
        ViewSearch.withText(activity.kate, activity.getString(R.string.open_tutorial)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step(activity) instanceof FirstStepFragment);
        assertEquals(GeofenceProgressBarView.Step.FIRST, progress.step);
        step(activity).getView().findViewById(R.id.stepButton).performClick();
        // Only the started intent's action is checked; Robolectric records the intent and opens no
        // settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Back with location on, far from the venue: its fences are registered, the visit waits.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(at(50.0, 14.0));
        controller.pause().resume();
        // The wait needs both the second step and the venue's enter fence, since each arrives
        // asynchronously.
        await(() -> step(activity) instanceof SecondStepFragment && FenceClient.registeredKeys().contains("7_enter"));
        assertEquals(GeofenceProgressBarView.Step.SECOND, progress.step);
        assertEquals(GeofenceStatus.READY_FOR_VISIT, ValuableDao.getInstance(app).getById(valuable.id).geofenceState.status);

        // At the venue the scan step opens.
        shadowOf(locationManager).simulateLocation(at(50.0876, 14.4214));
        await(() -> step(activity) instanceof ThirdStepFragment);
        assertEquals("each step replaces the one before", 1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragmentContainer).count());
        assertEquals(GeofenceStatus.READY_TO_SCAN, ValuableDao.getInstance(app).getById(valuable.id).geofenceState.status);
        // The scan step's button must start ObjectRecognitionActivity, checked by the component's
        // class name.
        step(activity).getView().findViewById(R.id.stepButton).performClick();
        assertEquals(ObjectRecognitionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
