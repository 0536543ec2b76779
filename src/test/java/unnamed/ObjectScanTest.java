/*
 * Runs a valuable's camera scan end to end against the stub server. It covers opening the scan
 * from the valuable's detail screen, downloading the neural network and labels, and feeding
 * picture frames and microphone samples. It then checks the scan fragment's flags, Kate's chat
 * script, the stored valuable and what the server recorded. setUp clears app-wide singletons and
 * publishes a tiny colour model with three labels under the network id "cola". tearDown empties
 * the stub endpoints' static maps and the shadow audio source, which outlive a single test. Every
 * test calls openScan before showing any frame, because it waits for the classifier, the camera
 * and the scan's initial grace period.
 */
package unnamed;

import cz.dalrenix.eticket.MainLooperWait;
import cz.dalrenix.eticket.ViewSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import cz.dalrenix.eticket.gui.recognition.ObjectRecognitionActivity;
import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailActivity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

import stubserver.ScanEndpoints;
import stubserver.StubServer;
import stubserver.ValuablesEndpoints;

/** A valuable unlocked by scanning its product with the camera, at one of its venues. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectScanTest {
    private StubServer server;
    private Context context;
    /**
     * Set by openScan and read later for the activity's result code and action bar title.
     */
    private ObjectRecognitionActivity activity;

    @Before
    public void setUp() throws Exception {
        // These statics outlive a single test in the same process, so they are cleared before each
        // test starts its server.
        AppStores.reset();
        ImageStorage.instance = null;
        ModelStorage.instance = null;
        InternalStorageManager.instance = null;
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        // Granted up front so the scan screen can start its camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The network knows three products by colour: the red can unlocks, a green bottle must not
        // be scanned, a blue glass only gets a hint.
        ByteBuffer model = ByteBuffer.allocate(4 * 10).order(ByteOrder.nativeOrder());
        // The buffer holds 10 floats of 4 bytes: a count of 3, then three colours of three
        // channels each. Each colour is written blue, green, red, minus a fixed offset per
        // channel. Red 255,0,0 is stored as -103.94, -116.78 and 131.32.
        model.putFloat(3);
        for (float[] rgb : new float[][]{{255, 0, 0}, {0, 255, 0}, {0, 0, 255}}) {
            model.putFloat(rgb[2] - 103.94f).putFloat(rgb[1] - 116.78f).putFloat(rgb[0] - 123.68f);
        }
        Map<String, byte[]> files = new HashMap<>();
        // allocate makes a heap buffer, so array() returns its backing bytes as the model file.
        files.put("model", model.array());
        // First line sets the input size, then one label per line with its kind. The order matches
        // the model's colours: can red, bottle green, glass blue.
        files.put("labels", "input_size=8\ncan,positive\nbottle,negative\nglass,neutral\n".getBytes("UTF-8"));
        // The key matches the network id and the model and labels URLs that scanJson builds.
        ScanEndpoints.networks.put("cola", files);
    }

    @After
    public void tearDown() {
        // Clearing the static maps keeps networks, completions and reports from one test out of
        // the next.
        server.close();
        ScanEndpoints.networks.clear();
        ScanEndpoints.completions.clear();
        ScanEndpoints.reports.clear();
        // Drops the microphone source that the sound test installs.
        ShadowAudioRecord.clearSource();
    }

    /**
     * A chat script with one line of text; the mood is set both on the script and on its line.
     */
    private static JSONObject script(String id, String text) throws Exception {
        return new JSONObject().put("id", id).put("mood", "happy")
                .put("script", new JSONArray().put(new JSONObject().put("id", 1).put("text", text).put("mood", "happy")));
    }

    private Valuable scanValuable() throws Exception {
        return Valuable.parseValuable(context, scanJson());
    }

    /**
     * Builds on the stub's valuable template. It adds a network pointing at this server, texts
     * with an empty steps list, and a script for each stage of the scan that the tests look for.
     */
    private JSONObject scanJson() throws Exception {
        // The stub server's base URL, read from the system property named by StubServer; it makes
        // both download URLs point at this server.
        String base = System.getProperty(StubServer.BASE_URL_PROPERTY);
        JSONObject json = ValuablesEndpoints.current.valuable("AI-1", "COUPON_AI", "Cola")
                .put("neural_network", new JSONObject().put("id", "cola").put("image", ValuablesEndpoints.current.image("network-AI-1"))
                        .put("url", base + "v3/neural-networks/cola/model").put("labels_url", base + "v3/neural-networks/cola/labels"))
                .put("texts", new JSONObject().put("steps", new JSONArray()))
                .put("scripts", new JSONArray().put(script("download_neural_network", "Download the scanner?"))
                        .put(script("scanning", "Show me the can")).put(script("found", "That's it!"))
                        .put(script("unlock", "Your coupon is unlocked"))
                        .put(script("detect_can_opening_sound", "Open the can")).put(script("sound_can_opening_80", "I heard it"))
                        .put(script("sorry_no_near_venue_found_v02", "You are not at any of its venues")));
        // Puts the image ids that the JSON refers to into the app's image cache before the
        // valuable is used.
        AppStores.cacheImages(context, "image-AI-1", "logo-AI-1", "network-AI-1");
        return json;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Delegates to the shared main-looper wait with a limit of 10000.
        MainLooperWait.await(done, 10000);
    }

    /** The camera sees the test's picture: one frame of it goes through the scan's analysis. */
    private void frame(ObjectScanFragment fragment, String name) throws Exception {
        // The picture is loaded from the scan folder of the test resources.
        ll.getInstance(context).show(ObjectScanTest.class.getResourceAsStream("/scan/" + name)).get();
    }

    /** The scan screen as the valuable's detail opens it; its model downloaded and its camera on. */
    private ObjectScanFragment openScan(Valuable valuable) throws Exception {
        // Opens the valuable's detail by id, clicks its scan button, and builds the scan activity
        // from the intent the detail started, as the app itself would.
        ValuableDetailActivity detail = Robolectric.buildActivity(ValuableDetailActivity.class,
                new Intent().putExtra(ValuableDetailActivity.EXTRA_VALUABLE_ID, valuable.id)).setup().get();
        detail.findViewById(R.id.detailScan).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        activity = Robolectric.buildActivity(ObjectRecognitionActivity.class, opened).setup().get();
        // The fragment is found by its tag once setup has run.
        ObjectScanFragment fragment = (ObjectScanFragment) activity.getSupportFragmentManager().findFragmentByTag(ObjectScanFragment.TAG);
        // Runs the work posted during setup before the model check below.
        shadowOf(Looper.getMainLooper()).idle();

        // no model yet: Kate offers the download, which comes from the server; a later scan has it
        if (!ModelStorage.getInstance(context).isDownloaded("cola")) {
            // Only a scan without a stored model shows Kate's download button. Clicking it fetches
            // both files from the stub; later scans in the same test skip this.
            ViewSearch.withText(fragment.binding.kateChat, context.getString(R.string.scan_button_download)).performClick();
        }
        // Waits until the classifier is built and the camera has started.
        await(() -> fragment.classifier != null && fragment.cameraStarted);
        assertTrue(ModelStorage.getInstance(context).isDownloaded("cola"));
        // a found product counts only after the first 2.5 s of scanning (wall clock)
        Thread.sleep(2600);
        return fragment;
    }

    @Test
    public void productSeenByTheCameraUnlocksTheValuableAfterTheModelIsDownloaded() throws Exception {
        Valuable valuable = scanValuable();
        ObjectScanFragment fragment = openScan(valuable);

        // an empty table scores below the threshold: nothing found, the scan goes on
        frame(fragment, "frame_empty.png");
        // The empty frame must finish a detector run without a result, leaving the scan open and
        // the camera on.
        await(() -> !fragment.classifier.detector.running);
        assertFalse(fragment.scanCompleted);
        assertTrue(fragment.cameraStarted);

        // the can: found, Kate says so, then the scan completes and the valuable unlocks
        frame(fragment, "frame_can.png");
        // Waits for both the fragment's flag and the completion record on the server.
        await(() -> fragment.scanCompleted && !ScanEndpoints.completions.isEmpty());
        assertEquals((long) valuable.id, ScanEndpoints.completions.get(0).getLong("valuable_id"));
        // After the unlock, the stored valuable has reached its scan limit. The activity also
        // returns RESULT_OK, stops the camera, changes its title and ends on the unlock script.
        assertTrue(ValuableDao.getInstance(context).getById(valuable.id).isScanLimitReached());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(fragment.cameraStarted);
        assertEquals(context.getString(R.string.scan_reward_unlocked), activity.getSupportActionBar().getTitle().toString());
        assertEquals("unlock", fragment.binding.kateChat.script.getScriptId());
    }

    @Test
    public void aValuableWhoseTextsHaveNoStepsSkipsTheIntroAndScans() throws Exception {
        // Texts without a steps list must still lead straight to a running camera.
        Valuable valuable = Valuable.parseValuable(context, scanJson().put("texts", new JSONObject()));
        assertTrue(openScan(valuable).cameraStarted);
    }

    @Test
    public void aModelDownloadCutOffAfterItsLabelsIsOfferedAgain() throws Exception {
        // Leaves an empty labels file and only a partial model file, as an interrupted download
        // would. openScan's final assertion then requires a full download.
        java.io.File dir = new java.io.File(context.getFilesDir(), "models/cola");
        dir.mkdirs();
        new java.io.FileOutputStream(new java.io.File(dir, "labels.txt")).close();
        new java.io.FileOutputStream(new java.io.File(dir, "model.tflite.part")).close();
        assertTrue(openScan(scanValuable()).cameraStarted);
    }

    @Test
    public void aRejectedScanBelowTheServersLimitOffersTheNextTryAndOneAtTheLimitAsksForAManualCheck() throws Exception {
        // With a limit of 2, the loop scans twice. The first rejected scan is answered with
        // another_scan_done, and the second reaches the limit and is answered with
        // sorry_manual_scan_verification_needed.
        JSONObject json = scanJson().put("max_scan_count", 2);
        json.getJSONArray("scripts").put(script("forbidden_object_detected", "Not that one"))
                .put(script("another_scan_done", "Try again next time")).put(script("sorry_manual_scan_verification_needed", "We will check it"));
        Valuable valuable = Valuable.parseValuable(context, json);
        String[] scripts = {"another_scan_done", "sorry_manual_scan_verification_needed"};
        for (String expected : scripts) {
            // the bottle is seen before the can: the scan completes but needs a check
            ObjectScanFragment fragment = openScan(valuable);
            frame(fragment, "frame_bottle.png");
            // The flag must be set before the can is shown, so the bottle counts as seen first.
            await(() -> fragment.negativeObjectDetected);
            frame(fragment, "frame_can.png");
            await(() -> fragment.scanCompleted && fragment.binding.kateChat.script != null
                    && expected.equals(fragment.binding.kateChat.script.getScriptId()));
            // Both outcomes offer the OK button.
            assertTrue(ViewSearch.withText(fragment.binding.kateChat, context.getString(R.string.scan_button_ok)) != null);
        }
        // Each of the two rejected scans adds one to the stored need-check count.
        assertEquals(2, ValuableDao.getInstance(context).getById(valuable.id).getNeedCheckCount());
    }

    @Test
    public void farFromEveryVenueOfTheValuableTheScanIsNotCounted() throws Exception {
        // Permission and an enabled GPS provider let the scan read the simulated position below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Valuable valuable = scanValuable();
        ObjectScanFragment fragment = openScan(valuable);
        // the valuable holds at a venue in Prague; the user is in Brno
        Venue venue = new Venue(11, "Cola bar");
        venue.location = new Location("");
        venue.location.setLatitude(50.087);
        venue.location.setLongitude(14.421);
        ValuableVariant2 variant = new ValuableVariant2();
        variant.id = 7;
        variant.venue = venue;
        // Replaces the variants on the fragment's own valuable, which the scan reads when a
        // product is found.
        fragment.valuable.variants = Collections.singletonList(variant);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(49.195);
        here.setLongitude(16.608);
        // Gives the fix an accuracy of 20 and the current time.
        here.setAccuracy(20);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);

        frame(fragment, "frame_can.png");
        // Far from the venue, the scan must not complete, must send nothing to the server, and
        // must offer a retry button.
        await(() -> fragment.binding.kateChat.script != null
                && "sorry_no_near_venue_found_v02".equals(fragment.binding.kateChat.script.getScriptId()));
        assertFalse(fragment.scanCompleted);
        assertTrue(ScanEndpoints.completions.isEmpty());
        assertTrue(ViewSearch.withText(fragment.binding.kateChat, context.getString(R.string.scan_button_try_again)) != null);
    }

    @Test
    public void whenTheCameraAsksForTheCanOpeningSoundTheMicrophoneHearsItAboveItsScriptThreshold() throws Exception {
        // Needed before the scan starts recording from the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the glass's label asks for the sound of the can opening, which the microphone hears
        ScanEndpoints.networks.get("cola").put("labels",
                "input_size=8\ncan,positive\nbottle,negative\ndetect_can_opening_sound,neutral\n".getBytes("UTF-8"));
        // Skips the 44-byte header of a canonical WAV file and reads the rest as little-endian
        // 16-bit samples.
        byte[] wav = ObjectScanTest.class.getResourceAsStream("/scan/can_opening.wav").readAllBytes();
        ShortBuffer pcm = ByteBuffer.wrap(wav, 44, wav.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInFloatArray(float[] data, int offset, int size, boolean blocking) {
                // Each read returns at most what is left, scaled by 1/32768, so a sample of 16384
                // becomes 0.5. Once the samples run out, reads return 0.
                int count = Math.min(size, pcm.remaining());
                for (int i = 0; i < count; i++) {
                    data[offset + i] = pcm.get() / 32768f;
                }
                return count;
            }
        });
        // Opened only after the labels are replaced, because openScan downloads them from the
        // stub.
        ObjectScanFragment fragment = openScan(scanValuable());

        frame(fragment, "frame_glass.png");
        // The neutral label prompts for the sound. The detector's threshold is 0.8, and the
        // recorder is still running when the sound is heard.
        await(() -> fragment.soundDetector.detected);
        assertTrue(fragment.neutralPromptShown);
        assertEquals(0.8f, fragment.soundDetector.thresholds.get("can_opening").threshold, 0f);
        assertTrue(fragment.audioRecorder.isRecording);
    }
}
