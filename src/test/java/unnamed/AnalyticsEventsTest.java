/*
 * Tests that analytics events reach the stub server's per-stream firehose lists. One test sends
 * geofence events directly through a KinesisEventSender. The other two open the geofence wizard of
 * stored cashback valuables, which saves events to the recorder's file, then run the scheduled
 * AnalyticsSyncService and compare what arrived with what is left on disk. startFresh has to run
 * first: it enables Kinesis in the remote config cache, resets the stores, skips onboarding and
 * empties the cashback stream, because the firehose map is static and shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.regions.Regions;
import com.google.gson.Gson;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.ScheduledJobs;
import cz.dalrenix.eticket.ViewSearch;
import cz.dalrenix.eticket.gui.valuable.geofence.ValuableGeofenceActivity;
import cz.dalrenix.eticket.v2.common.analytics.AnalyticsSyncService;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.SensorsEndpoints;
import stubserver.StubServer;
import stubserver.ValuablesEndpoints;

/** Analytics events reach the server with their session, device and network fields, sent by AnalyticsSyncService. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Gives the valuable one zone whose geofence id 7 is also the active id, with radius 150, so
     * the event asserted below carries radius 150 and zone "Old town".
     */
    private static Valuable valuable(ValuableType type, ValuableSubtype subtype) {
        Valuable valuable = new Valuable(type, ValuableStatus2.VALID, "GEO1", "Beer at the venue", new Date(), false, null);
        valuable.subtype = subtype;
        valuable.geofenceState = new GeofenceState();
        valuable.geofenceState.zones.add(new GeofenceZone("Old town", new GeofenceZone.Geofence(7, 150.0)));
        valuable.geofenceState.activeGeofenceId = 7;
        return valuable;
    }

    @Test
    public void geofenceEventsGoToTheStreamOfTheValuablesType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds the remote config cache with analytics_enable_kinesis set to "true", so the sender
        // accepts events.
        RemoteConfigs.getRemoteConfig(FirebaseRoot.INSTANCE).f.c(new ConfigCacheEntry(
                new JSONObject().put("analytics_enable_kinesis", "true"), new Date(0), new JSONArray()));
        // The recorder keeps its records under the files dir, the same
        // kinesis_firehose_recorder/records file that savedRecords reads.
        KinesisEventSender sender = new KinesisEventSender(
                new KinesisFirehoseRecorder(context.getFilesDir(), Regions.EU_CENTRAL_1, null),
                new DeviceInfo(context), new TimeStampProvider(), new Gson(), new ConnectivityProvider(context));
        // The three stream names are passed in; the assertions below look events up by these
        // names.
        GeofenceEventLogger logger = new GeofenceEventLogger(sender, "scratch", "cashback", "cashback-photo");

        logger.logEnterManual(valuable(ValuableType.SCRATCH_CARD, ValuableSubtype.STANDARD));
        logger.logPhotoUploadCompleted(valuable(ValuableType.CASHBACK, ValuableSubtype.CASHBACK_PHOTO));
        // The ticket's event must not land in "scratch" or "cashback": scratch holds exactly one
        // event and cashback is absent.
        logger.logEvent01(valuable(ValuableType.TICKET, ValuableSubtype.STANDARD));
        // Nothing reaches the server until this submits the recorded events.
        sender.submitAll();

        JSONObject entered = SensorsEndpoints.firehose.get("scratch").get(0).getJSONObject("event");
        assertEquals("EVENT_ENTER_MANUAL", entered.getString("event"));
        assertEquals(150, entered.getInt("radius"));
        assertEquals("Old town", entered.getString("zoneName"));
        assertEquals(1, entered.getInt("validScansRequired"));
        assertEquals("EVENT_17_PHOTO_UPLOAD_COMPLETED",
                SensorsEndpoints.firehose.get("cashback-photo").get(0).getJSONObject("event").getString("event"));
        assertFalse(SensorsEndpoints.firehose.containsKey("cashback"));
        assertEquals(1, SensorsEndpoints.firehose.get("scratch").size());
    }

    /** Stores a geofenced cashback valuable and opens its geofence wizard, whose first step (the tutorial) logs two events. */
    private static void takeTheWizardsFirstStep(Context context, String code) throws Exception {
        // The stub's valuable JSON, with geofencing enabled at radius 100 and an "instructions"
        // script of one line, which the wizard's tutorial step uses.
        JSONObject json = ValuablesEndpoints.current.valuable(code, "CASHBACK", "Cashback at the pub")
                .put("geofencing", new JSONObject().put("enabled", true).put("radius", 100))
                .put("scripts", new JSONArray().put(new JSONObject().put("id", "instructions").put("mood", "happy")
                        .put("script", new JSONArray().put(new JSONObject().put("id", 1).put("text", "Visit the pub")))));
        // Caches the image and logo under the hashes the parsed valuable refers to, so parsing
        // finds them.
        AppStores.cacheImages(context, "image-" + code, "logo-" + code);
        Valuable valuable = Valuable.parseValuable(context, json);
        // Stores the valuable so the activity can load it by the id passed in the "valuable_id"
        // extra.
        ValuableDao.getInstance(context).updateValuable(valuable, false);
        ValuableGeofenceActivity activity = Robolectric.buildActivity(ValuableGeofenceActivity.class,
                new Intent(context, ValuableGeofenceActivity.class).putExtra("valuable_id", valuable.id)).setup().get();
        ViewSearch.withText(activity.kate, activity.getString(R.string.open_tutorial)).performClick();
    }

    /** Runs the analytics sync that a screen's start scheduled, as the job scheduler would, and ends its job. */
    private static void runTheScheduledSync(Context context) throws Exception {
        // Also checks that the synced service is declared with the BIND_JOB_SERVICE permission,
        // then cancels the job so a later run starts from a fresh schedule.
        JobInfo job = ScheduledJobs.run(context, AnalyticsSyncService.class, AnalyticsSyncService.TAG);
        assertEquals("android.permission.BIND_JOB_SERVICE", context.getPackageManager().getServiceInfo(job.getService(), 0).permission);
        context.getSystemService(JobScheduler.class).cancel(job.getId());
    }

    private static List<String> savedRecords(Context context) throws Exception {
        // One line per saved record, so the size equals the number of events still waiting to be
        // sent.
        return Files.readAllLines(new File(context.getFilesDir(), "kinesis_firehose_recorder/records").toPath());
    }

    private static void startFresh(Context context) throws Exception {
        RemoteConfigs.getRemoteConfig(FirebaseRoot.INSTANCE).f.c(new ConfigCacheEntry(
                new JSONObject().put("analytics_enable_kinesis", "true"), new Date(0), new JSONArray()));
        AppStores.reset();
        AppStores.markFirstRunDone(context);
        SensorsEndpoints.firehose.remove(GeofenceAnalyticsProvider.CASHBACK_STREAM);
        ScheduledJobs.forgetEnqueuers();
    }

    @Test
    public void theSyncThatAScreensStartSchedulesSubmitsTheSavedEventsOfTwoValuables() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startFresh(context);
        takeTheWizardsFirstStep(context, "GEO3");
        takeTheWizardsFirstStep(context, "GEO4");
        // Two events per wizard step times two valuables gives 4 saved records, none sent yet.
        assertEquals(4, savedRecords(context).size());

        runTheScheduledSync(context);

        List<JSONObject> received = SensorsEndpoints.firehose.get(GeofenceAnalyticsProvider.CASHBACK_STREAM);
        assertEquals(4, received.size());
        // The events arrive in the order they were saved: GEO3's two (EVENT_00A, then the second)
        // and then GEO4's, so index 3 is GEO4's EVENT_00B.
        assertEquals("EVENT_00A", received.get(0).getJSONObject("event").getString("event"));
        assertEquals("GEO3", received.get(1).getJSONObject("event").getString("code"));
        assertEquals("EVENT_00B", received.get(3).getJSONObject("event").getString("event"));
        assertEquals("GEO4", received.get(3).getJSONObject("event").getString("code"));
        assertEquals(SessionManager.instance.getSessionId(), received.get(0).getString("sessionId"));
        assertTrue(received.get(0).getJSONObject("device").has("osVersion"));
        assertTrue(received.get(0).getJSONObject("network").has("type"));
        // The records file is emptied once the submit succeeds.
        assertTrue(savedRecords(context).isEmpty());
    }

    @Test
    public void aSyncWhileTheServerIsDownKeepsTheEventsForTheNextStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startFresh(context);
        takeTheWizardsFirstStep(context, "GEO5");
        // With the server closed the sync fails, so both saved records stay on disk and the stream
        // never appears.
        server.close();
        runTheScheduledSync(context);
        assertEquals(2, savedRecords(context).size());
        assertFalse(SensorsEndpoints.firehose.containsKey(GeofenceAnalyticsProvider.CASHBACK_STREAM));

        // Reassigned to the field so the @After closes this new server.
        server = StubServer.start();
        // A screen's start schedules the sync again; the earlier job was cancelled in
        // runTheScheduledSync.
        Robolectric.buildActivity(MainActivity.class).setup();
        runTheScheduledSync(context);
        assertEquals(2, SensorsEndpoints.firehose.get(GeofenceAnalyticsProvider.CASHBACK_STREAM).size());
        assertTrue(savedRecords(context).isEmpty());
    }
}
