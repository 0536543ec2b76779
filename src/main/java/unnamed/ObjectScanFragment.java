package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import cz.dalrenix.eticket.entity.object_recognition.InvalidNeuralNetworkException;
import cz.dalrenix.eticket.gui.recognition.ObjectRecognitionActivity;
import cz.dalrenix.eticket.service.UploadScanImagesAndAudioRecordingsService;
import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateChatButton;
import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateChatVenue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.Collections;
import java.util.regex.Matcher;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.tensorflow.lite.task.audio.classifier.AudioClassifier;

public class ObjectScanFragment extends CameraPreviewFragment {

    public static final String TAG = ObjectScanFragment.class.getSimpleName();
    /**
     * Set in onCreateView; every other method reads its views through it.
     */
    public FragmentObjectRecognitionScanBinding binding;
    public Valuable valuable;
    public NetworkConfig networkConfig;
    public DetectionModel detectionModel;
    /**
     * Created in startCamera, detached in processScanResult and released in onDestroy.
     */
    public FrameClassifier classifier;
    public AudioRecorder audioRecorder;
    public ModelStorage modelStorage;
    public LocationFetcher locationFetcher;
    public ChainTimestampStore chainTimestampStore;
    /**
     * Handed to ScanReport in sendScannedFrames; when it is empty no report is built, though the
     * media upload job is still enqueued.
     */
    public final List<ScannedFrame> scannedFrames = new ArrayList<>();
    /**
     * Criteria for onStart's location request, with a 15000 ms timeout.
     */
    public final LocationCriteria locationCriteria = LocationCriteria.withTimeout(15000);
    /**
     * Random per fragment instance; the same id goes into the scan report, every ScanStatus added
     * here and the ScanCompletedRequest.
     */
    public final String scanId = UUID.randomUUID().toString();
    /**
     * Receives share dialog results through onActivityResult.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * Set once sound detection starts, so onResume restarts it after onStop released the recorder
     * and classifier.
     */
    public boolean soundDetectionRequested = false;
    public final ArrayList<String> collectedLabels = new ArrayList<>();
    public final SoundDetector soundDetector = new SoundDetector(new SoundDetector.Callback() {});
    /**
     * Set by any negative detection; it turns a completed scan's status into NEED_CHECK in
     * finishScan and sendScannedFrames.
     */
    public boolean negativeObjectDetected = false;
    /**
     * Set only in finishScan; decides between abandoned and INVALID handling on one side and OK or
     * NEED_CHECK on the other.
     */
    public boolean scanCompleted = false;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Location currentLocation = null;
    public final LocationFetcher.LocationCallback locationCallback = new LatestLocationCallback(this);
    /**
     * Id of the chosen variant, from the geofence state or setVariant; it may stay null and is
     * passed as such to ScanReport.
     */
    public Integer variantId = null;
    public boolean awaitingCameraStart = false;
    public boolean negativePromptShown = false;
    public boolean neutralPromptShown = false;
    public boolean returnFromCameraSettings = false;
    public boolean returnFromLocationSettings = false;
    public boolean showDetectionInfo = false;
    /**
     * Long.MAX_VALUE until startCamera sets it, so now minus this value is negative and positive
     * detections are ignored until then; afterwards the first 2500 ms are ignored too.
     */
    public long scanStartTime = Long.MAX_VALUE;
    /**
     * Cleared on the first sendScannedFrames call so the report and upload run once, even though
     * finishScan and onDestroy both call it.
     */
    public boolean shouldSendFrames = true;
    public boolean audioPermissionCheckPending = false;
    public GeofenceListener geofenceListener = null;
    public ProgressDialog progressDialog = null;

    /**
     * Picks the variant whose venue is nearest to currentLocation and, if it lies within the
     * location's accuracy plus 55 m, asks the user in chat to confirm that venue; otherwise, or
     * when there is no location or it comes from a mock provider, showNoNearVenue offers retry or
     * finish.
     */
    public final void startLocationMatching() {
        Location location = this.currentLocation;
        if (location != null && !location.isFromMockProvider()) {
            new StringBuilder("startFlowLocationMatching: variants: ").append(this.valuable.variants).toString();
            List<ValuableVariant2> variants = this.valuable.variants;
            Location userLocation = this.currentLocation;
            // One Location object is reused for every variant; only its latitude and longitude are
            // overwritten on each pass.
            Location variantLocation = new Location("");
            ValuableVariant2 nearestVariant = null;
            int nearestDistance = Integer.MAX_VALUE;
            for (ValuableVariant2 variant : variants) {
                // Variants whose venue has no location are logged and skipped, so with none left
                // nearestVariant stays null and the distance stays Integer.MAX_VALUE, which in
                // practice fails the radius test below.
                if (variant.getVenue().location == null) {
                    Log2.logError("ValuableVariant2 has no coordinations. Cannot compare the distance while matching after scan. Object: "
                            + variant.toString());
                    continue;
                }
                variantLocation.setLatitude(variant.getVenue().location.getLatitude());
                variantLocation.setLongitude(variant.getVenue().location.getLongitude());
                // Distance in whole metres, rounded.
                int round = Math.round(userLocation.distanceTo(variantLocation));
                // Only a strictly smaller distance replaces the current best, so on a tie the
                // earlier variant in the list is kept.
                if (nearestVariant != null && nearestDistance <= round) {
                    continue;
                }
                nearestVariant = variant;
                nearestDistance = round;
            }
            VariantDistance variantDistance = new VariantDistance(nearestVariant, nearestDistance);
            String nearestMessage = "startFlowLocationMatching: nearest: " + variantDistance;
            // Example: an accuracy of 20 m accepts a nearest venue under 75 m; a venue at 80 m
            // leads to the no-venue prompt.
            if (variantDistance.distance < this.currentLocation.getAccuracy() + 55.0F) {
                String confirmMessage = "startKateLocationVenueConfirm() called with: nearestVariant = [" + variantDistance + "]";
                ArrayList<ChatItem> items = new ArrayList<>();
                items.add(new KateChatVenue(getContext(), variantDistance.variant.getVenue()));
                // The confirm button carries the chosen VariantDistance to its listener.
                items.add(new KateChatButton(getContext(), 2131886973, new ConfirmVenueClickListener(this, variantDistance)));
                this.binding.kateChat.startWithItems(this.valuable.getScript("confirm_venue"), items);
            } else {
                showNoNearVenue();
            }
            return;
        }
        showNoNearVenue();
    }

    /**
     * Hides the intro and download layout, then either offers a download button when the model for
     * networkConfig's id is not stored yet, or goes on to the camera permission check.
     */
    public void showDownloadPrompt() {
        this.binding.kateChat.setVisibility(View.VISIBLE);
        this.binding.introLayout.animate().alpha(0.0f).start();
        this.binding.downloadLayout.container.setVisibility(8);
        if (!this.modelStorage.isDownloaded(this.networkConfig.getId())) {
            ArrayList<ChatItem> arrayList = new ArrayList<>();
            arrayList.add(new KateChatButton(getContext(), 2131886968, new DownloadNetworkClickListener(this)));
            this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("download_neural_network"), arrayList, null, null);
        } else {
            checkCameraPermission();
        }
    }

    /**
     * Shows a neutral-object hint at most once per fragment unless force is set, looking first for
     * a script named found_neutral_ plus the label and then for one named by the label itself;
     * e.g. label lid tries found_neutral_lid, then lid. Returns whether a script was started, and
     * neutralPromptShown is set only when one was.
     */
    public final boolean showNeutralObjectScript(String label, boolean force) {
        if (!this.neutralPromptShown || force) {
            KateScript script = this.valuable.getScript("found_neutral_" + label);
            if (script == null) {
                script = this.valuable.getScript(label);
            }
            if (script != null) {
                this.neutralPromptShown = true;
                this.binding.kateChat.startScript(script, null, new BackToScanningListener(this));
                return true;
            }
        }
        return false;
    }

    /**
     * Ends frame scanning and routes the result: a chain that is not stale gets the no-more-scans
     * message, an offer with variants and no geofence state goes through location permission and
     * venue matching, and anything else finishes directly.
     */
    public void processScanResult() {
        // Listeners are detached first so detections arriving while the result is handled cannot
        // start another chat script.
        clearSoundCallbacks();
        FrameClassifier frameClassifier = this.classifier;
        frameClassifier.classificationListener = null;
        frameClassifier.debugListener = null;
        this.binding.soundProgress.post(new HideViewRunnable(this));
        if (!TextUtils.isEmpty(this.valuable.chainId)) {
            ChainTimestampStore store = this.chainTimestampStore;
            Valuable current = this.valuable;
            // For a non-empty chain id the scan is refused unless the store reports the chain as
            // stale for the valuable's nextPlayOffset; the refusal is passed to the geofence
            // listener as a failed scan.
            if (!store.isStale(current.chainId, current.nextPlayOffset)) {
                GeofenceListener listener = this.geofenceListener;
                if (listener != null) {
                    listener.onScanFailed(this.valuable);
                }
                stopCamera();
                this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("sorry_no_more_scan_today"),
                        Collections.<ChatItem>singletonList(new NoMoreScansView(getContext(), this.valuable)), null, null);
                return;
            }
        }
        List<ValuableVariant2> variants = this.valuable.variants;
        // Venue matching is needed only when there are variants and no geofence state has already
        // fixed the variant.
        if (variants != null && !variants.isEmpty() && this.valuable.geofenceState == null) {
            stopCamera();
            if (!PermissionHelper.hasLocationPermission(requireContext())) {
                ArrayList<ChatItem> arrayList = new ArrayList<>();
                // When a rationale applies, the button leads to settings; otherwise a button asks
                // for the permission directly.
                if (shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                        || shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                    arrayList.add(new KateChatButton(getContext(), 2131886355, new LocationSettingsClickListener(this)));
                    this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("allow_location_services_in_settings"), arrayList, null, null);
                } else {
                    arrayList.add(new KateChatButton(getContext(), 2131886970, new LocationPermissionClickListener(this)));
                    this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("allow_location_services"), arrayList, null, null);
                }
            } else if (this.currentLocation == null) {
                KateScript script = this.valuable.getScript("searching_for_venue");
                this.binding.kateChat.startScript(script, null, null);
                // The location request uses the searching script's duration as its timeout, or 0
                // when that script is missing.
                LocationCriteria criteria = LocationCriteria.withTimeout(script != null ? script.getDuration() : 0);
                this.locationFetcher.requestLocation(criteria, true, new VenueMatchingLocationCallback(this));
            } else {
                // A location already received since onStart is used at once.
                startLocationMatching();
            }
        } else {
            finishScan();
        }
    }

    /**
     * Loads the detection model and classifier, wires the classification callbacks and binds the
     * camera when allowed, then restarts the positive-detection grace timer and checks the
     * microphone permission. An invalid model logs the error and finishes the host activity.
     */
    public final void startCamera() {
        this.awaitingCameraStart = false;
        this.binding.flashButton.setOnClickListener(new TorchClickListener(this));
        try {
            this.detectionModel = ModelStorage.getInstance(getContext()).loadModel(this.networkConfig.getId(),
                    this.networkConfig.getModelPath(), this.networkConfig.getLabelsPath());
            this.classifier = new FrameClassifier(requireContext(), this.detectionModel);
        } catch (InvalidNeuralNetworkException e2) {
            Log2.logError(e2.getMessage());
            getActivity().finish();
            return;
        }
        attachDetectionListeners();
        // The torch button appears only on devices reporting a camera flash.
        if (getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            this.binding.flashButton.setVisibility(View.VISIBLE);
        }
        this.binding.previewView.animate().alpha(1.0f);
        FrameClassifier frameClassifier = this.classifier;
        InspectionImageCollector inspectionListener = new InspectionImageCollector(this);
        // Inspection images are captured at most once per 250 ms through InspectionImageCollector.
        frameClassifier.inspectionInterval = 250;
        frameClassifier.inspectionListener = inspectionListener;
        this.classifier.classificationListener = new ClassificationListener() {
            @Override
            public void onError(Exception exc) {
                Log2.logError("TensorFLow Lite classification error for neural network:" + ObjectScanFragment.this.valuable.neuralNetwork
                        + " with error: " + exc.getMessage());
                ObjectScanFragment.this.getActivity().finish();
            }

            @Override
            public void onObjectFound(String str, ObjectType objectType) {
                String str2 = "Object found: " + str + " with type: " + objectType;
                ObjectScanFragment fragment = ObjectScanFragment.this;
                // For neutral labels with text, the sound label hands over from frames to sound
                // detection, and any other label shows its hint once.
                if (objectType == ObjectType.NEUTRAL && str != null && !str.isEmpty()) {
                    if (str.equals("detect_can_opening_sound")) {
                        // Frame callbacks are detached before sound detection so later frames no
                        // longer drive the chat.
                        FrameClassifier frameClassifier1 = fragment.classifier;
                        frameClassifier1.classificationListener = null;
                        frameClassifier1.debugListener = null;
                        fragment.binding.soundProgress.post(new HideViewRunnable(fragment));
                        fragment.startSoundDetection();
                    } else {
                        fragment.showNeutralObjectScript(str, false);
                    }
                } else if (objectType == ObjectType.POSITIVE && System.currentTimeMillis() - fragment.scanStartTime > 2500L) {
                    // Detaching the listener keeps a second positive frame from starting another
                    // script; processScanResult runs from the listener passed with the script.
                    fragment.classifier.classificationListener = null;
                    KateScript script = fragment.valuable.getScript("found_positive_" + str);
                    // Falls back to the generic found script when no label-specific one exists.
                    KateScript shownScript = script == null ? fragment.valuable.getScript("found") : script;
                    fragment.binding.kateChat.startScript(shownScript, null, () -> fragment.processScanResult());
                } else if (objectType == ObjectType.NEGATIVE) {
                    fragment.clearSoundCallbacks();
                    // The flag stays set for the rest of the scan, but the warning prompt is shown
                    // only the first time.
                    fragment.negativeObjectDetected = true;
                    if (!fragment.negativePromptShown) {
                        fragment.negativePromptShown = true;
                        KateScript script2 = fragment.valuable.getScript("found_negative_" + str);
                        KateScript shownScript2 = script2 == null ? fragment.valuable.getScript("forbidden_object_detected") : script2;
                        fragment.binding.kateChat.startScript(shownScript2, null, new ScanningListener(fragment));
                    }
                }
            }

            @Override
            public void onNothingDetected() {
            }
        };
        // Binding is skipped when the camera is already running; otherwise it needs the
        // permission, or shows a rationale, or requests it with code 0, whose result re-runs
        // checkCameraPermission.
        if (!cameraStarted) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
                // Binding is posted to the preview view's queue rather than run inline.
                getPreviewView().post(new BindCameraRunnable(this));
            } else {
                Activity activity = requireActivity();
                if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    showCameraPermissionRationale();
                } else {
                    requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
                }
            }
        }
        // Reset on every call, including the one after the microphone result, so each restarts the
        // 2500 ms grace period.
        this.scanStartTime = System.currentTimeMillis();
        checkAudioPermission();
    }

    /**
     * Offers retrying location matching or finishing, under the no-near-venue script.
     */
    public final void showNoNearVenue() {
        ArrayList<ChatItem> arrayList = new ArrayList<>();
        arrayList.add(new KateChatButton(getContext(), 2131886972, new RetryLocationClickListener(this)));
        arrayList.add(new KateChatButton(getContext(), 2131886977, new FinishOnClickListener(this)));
        this.binding.kateChat.startWithItems(this.valuable.getScript("sorry_no_near_venue_found_v02"), arrayList);
    }

    /**
     * Checks the microphone only when the model's labels include the can-opening sound label;
     * without permission it shows either a non-cancelable dialog or the system request with code
     * 2, and the scanning script is shown only when no request is made.
     */
    public final void checkAudioPermission() {
        boolean needsAudio = this.detectionModel.labels.contains("detect_can_opening_sound");
        boolean showScanning = true;
        if (needsAudio && ContextCompat.checkSelfPermission(requireContext(), "android.permission.RECORD_AUDIO") != 0) {
            Activity activity = requireActivity();
            if (activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                Integer positiveText = 2131886362;
                Integer negativeText = 2131886357;
                MicrophonePermissionClickListener positiveAction = new MicrophonePermissionClickListener(this);
                ScanWithoutSoundClickListener negativeAction = new ScanWithoutSoundClickListener(this);
                FragmentDialogs.showAlertDialog(this, new AlertDialogConfig(2131887062, 2131887061, positiveText, positiveAction,
                        negativeText, negativeAction)).setCancelable(false);
            } else {
                // The result for code 2 arrives in onRequestPermissionsResult, which calls
                // startCamera again whatever the answer.
                requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 2);
            }
            showScanning = false;
        }
        if (showScanning) {
            this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("scanning"), null, null, null);
        }
    }

    /**
     * Shows the share preview with the sharing image, or the first variant image when there is
     * none, and asks in chat whether to share or finish.
     */
    public void showShareOffer() {
        this.binding.sharePreview.setVisibility(0);
        Picasso.get().load((this.valuable.sharingContent.getImage() == null
                ? this.valuable.sharingContent.getVariantImages().getFirstImage()
                : this.valuable.sharingContent.getImage()).getUrl()).into(this.binding.sharePreviewImage, new Callback() {
            @Override
            public void onSuccess() {
                ObjectScanFragment.this.binding.sharePreview.setVisibility(0);
            }

            @Override
            public void onError(Exception e) {
            }
        });
        ArrayList<ChatItem> arrayList = new ArrayList<>();
        arrayList.add(new KateChatButton(getContext(), 2131886720, new ShareClickListener(this)));
        arrayList.add(new KateChatButton(getContext(), 2131886719, new FinishOnClickListener(this)));
        this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("do_you_want_to_share"), arrayList, null, null);
    }

    /**
     * Starts an audio classifier fed from an AudioRecord, plus a separate compressed recording of
     * the microphone, only when the permission check returns 0 and no classifier exists yet.
     * onStop tears the classifier down and onResume calls this again.
     */
    public final void startSoundDetection() {
        try {
            int permission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.RECORD_AUDIO");
            if (permission == 0 && this.soundDetector.classifier == null) {
                this.soundDetectionRequested = true;
                // force=true shows the sound hint even when another neutral hint was already
                // shown.
                showNeutralObjectScript("detect_can_opening_sound", true);
                SoundDetector detector = this.soundDetector;
                FragmentActivity activity = requireActivity();
                Valuable current = this.valuable;
                ArrayList<String> scriptNames = new ArrayList<>();
                // Script ids double as configuration: they supply the thresholds below and signal
                // the no-sound fallback.
                for (KateScript script : current.scripts) {
                    scriptNames.add(script.getScriptId());
                }
                // Script names carry the sound label and its threshold in percent
                HashMap<String, SoundThreshold> thresholds = new HashMap<>();
                Iterator<String> iterator = scriptNames.iterator();
                while (iterator.hasNext()) {
                    MatchResult match = null;
                    String scriptName = iterator.next();
                    Regex regex = SoundScripts.SCRIPT_NAME_REGEX;
                    Matcher matcher = regex.toPattern().matcher(scriptName);
                    if (matcher.find(0)) {
                        match = regex.find(scriptName, 0);
                    }
                    if (match != null) {
                        try {
                            String label = (String) match.getGroupValues().get(1);
                            // E.g. a captured value of 75 gives 0.75, stored under the label; a
                            // name that does not parse is logged and skipped.
                            float threshold = Float.parseFloat((String) match.getGroupValues().get(2)) / 100;
                            thresholds.put(label, new SoundThreshold(threshold, scriptName));
                        } catch (Exception e) {
                            Log2.logError("Unable to parse sound recognition script name: " + scriptName);
                        }
                    }
                }
                detector.thresholds = thresholds;
                if (detector.classifier == null) {
                    // The fallback is armed only when a no_sound_detected script exists; e.g. a
                    // remote value of 7.5 posts it after 7500 ms on the detector's handler.
                    if (scriptNames.contains("no_sound_detected")) {
                        Handler handler = detector.handler;
                        NoSoundFallback fallback = new NoSoundFallback(detector);
                        double fallbackSeconds = FirebaseRemoteConfig.getInstance().getDouble("SOUND_DETECTION_FALLBACK_SECONDS");
                        handler.postDelayed(fallback, (long) (fallbackSeconds * 1000));
                    }
                    AudioClassifier.AudioClassifierOptions.a optionsBuilder = new AudioClassifier.AudioClassifierOptions.a(null);
                    AudioClassifier.AudioClassifierOptions options = new AudioClassifier.AudioClassifierOptions(optionsBuilder,
                            null);
                    f86 baseOptions = new f86();
                    long handle;
                    // The model descriptor is closed once the native handle has been created.
                    try (AssetFileDescriptor descriptor = activity.getAssets().openFd("my_can_and_other.tflite")) {
                        handle = j86.a(new i86(baseOptions, descriptor, options), "task_audio_jni");
                    }
                    AudioClassifier audioClassifier = new AudioClassifier(handle);
                    c86.b format = audioClassifier.b();
                    // The sample count is the required input size divided by the format value that
                    // the channel check below also reads.
                    int sampleCount = (int) (AudioClassifier.getRequiredInputBufferSizeNative(audioClassifier.g) / ((b86) format).a);
                    c86 tensorAudio = new c86(format, sampleCount);
                    b86 requiredFormat = (b86) audioClassifier.b();
                    int channels = requiredFormat.a;
                    int channelConfig;
                    // Only one or two channels are accepted: 16 is passed as channel config for
                    // one, 12 for two, and any other count throws.
                    if (channels != 1) {
                        if (channels != 2) {
                            String message = String.format("Number of channels required by the model is %d. getAudioRecord method only supports 1 or 2 audio channels.",
                                    Integer.valueOf(requiredFormat.a));
                            throw new IllegalArgumentException(message);
                        }
                        channelConfig = 12;
                    } else {
                        channelConfig = 16;
                    }
                    int minBufferSize = AudioRecord.getMinBufferSize(requiredFormat.b, channelConfig, 4);
                    // -1 and -2 are the failure returns here and are turned into an exception.
                    if (minBufferSize == -1 || minBufferSize == -2) {
                        String message = String.format("AudioRecord.getMinBufferSize failed. Returned: %d",
                                Integer.valueOf(minBufferSize));
                        throw new IllegalStateException(message);
                    }
                    int inputSize = (int) AudioClassifier.getRequiredInputBufferSizeNative(audioClassifier.g);
                    int requiredBufferSize = y76.FLOAT32.e() * inputSize * 2;
                    // The buffer is the larger of the platform minimum and twice the required
                    // input size times the FLOAT32 factor; e.g. a minimum of 3584 against a
                    // computed 12800 gives 12800.
                    int bufferSize = minBufferSize < requiredBufferSize ? requiredBufferSize : minBufferSize;
                    int sampleRate = requiredFormat.b;
                    AudioRecord record = new AudioRecord(6, sampleRate, channelConfig, 4, bufferSize);
                    // Any state other than 1 is treated as a failed initialization.
                    if (record.getState() != 1) {
                        throw new IllegalStateException("AudioRecord failed to initialize");
                    }
                    record.startRecording();
                    // Classification runs on the detector's handler; classifier and record are
                    // stored afterwards so onStop can close and release them.
                    SoundClassificationTask classification = new SoundClassificationTask(detector, tensorAudio, record, audioClassifier, activity);
                    detector.handler.post(classification);
                    detector.classifier = audioClassifier;
                    detector.audioRecord = record;
                }
                // The compressed recording starts once per fragment and is not restarted while
                // isRecording stays true.
                if (this.audioRecorder == null) {
                    Context context = requireContext();
                    this.audioRecorder = new AudioRecorder(context);
                }
                AudioRecorder recorder = this.audioRecorder;
                if (!recorder.isRecording) {
                    MediaRecorder mediaRecorder = new MediaRecorder();
                    Context context = recorder.context;
                    UUID uuid = UUID.randomUUID();
                    InternalStorageManager storageManager = InternalStorageManager.getInstance(context);
                    File recordingsDir = storageManager.recordingsDir;
                    String fileName = uuid + ".mp3";
                    // Named by a random UUID with .mp3 in the recordings directory;
                    // sendScannedFrames later attaches this name to the report.
                    recorder.outputFile = new File(recordingsDir, fileName);
                    File externalCacheDir = recorder.context.getExternalCacheDir();
                    if (externalCacheDir != null) {
                        externalCacheDir.getAbsolutePath();
                    }
                    mediaRecorder.setAudioSource(1);
                    mediaRecorder.setOutputFormat(2);
                    mediaRecorder.setAudioEncodingBitRate(recorder.bitRate);
                    mediaRecorder.setAudioSamplingRate(recorder.sampleRate);
                    File outputFile = recorder.outputFile;
                    mediaRecorder.setOutputFile(outputFile != null ? outputFile.getPath() : null);
                    mediaRecorder.setAudioEncoder(3);
                    try {
                        mediaRecorder.prepare();
                    } catch (IOException e) {
                        Log2.logError("Unable to prepare audio recording: " + e.getMessage());
                        mediaRecorder.release();
                        recorder.outputFile = null;
                        return;
                    }
                    mediaRecorder.start();
                    recorder.isRecording = true;
                    recorder.recorder = mediaRecorder;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from this block leave unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows a progress dialog, then shares either the link, with an optional hashtag, or, when
     * there is no link, the sharing image or first variant image as a bitmap; the Rx subscription
     * is kept in disposables for onDestroy.
     */
    public final void shareLink() {
        (this.progressDialog = DialogUtils.createProgressDialog(getContext(), getString(2131886961))).show();
        if (this.valuable.sharingContent.getLink() == null) {
            SharingImage image = this.valuable.sharingContent.getImage();
            Disposable disposable = loadBitmapSingle((image == null ? this.valuable.sharingContent.getVariantImages().getFirstImage() : image).getUrl())
                    .subscribe(new ShareImageAsPhoto(this), new ShareImageFailure(this));
            this.disposables.add(disposable);
        } else {
            ShareLinkContent.Builder contentUrl = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(this.valuable.sharingContent.getLink().getValue()));
            if (this.valuable.sharingContent.getHashtag() != null) {
                // The stored hashtag gets # prepended, e.g. summer becomes #summer.
                contentUrl.setShareHashtag(new ShareHashtag.Builder().setHashtag("#" + this.valuable.sharingContent.getHashtag())
                        .build());
            }
            shareWithFacebook(contentUrl.build());
        }
    }

    /**
     * Loads the first and second variant images in parallel and combines them with
     * VariantImagesShare before sharing; either URL is null when its image is absent.
     */
    public final void shareVariantImages() {
        String firstUrl = this.valuable.sharingContent.getVariantImages().getFirstImage() == null ? null
                : this.valuable.sharingContent.getVariantImages().getFirstImage().getUrl();
        String secondUrl = this.valuable.sharingContent.getVariantImages().getSecondImage() != null
                ? this.valuable.sharingContent.getVariantImages().getSecondImage().getUrl() : null;
        this.valuable.sharingContent.toString();
        Disposable disposable = Single.zip(loadBitmapSingle(firstUrl), loadBitmapSingle(secondUrl), new VariantImagesShare(this)).subscribe(new ShareContentConsumer(this), new ShareImageFailure(this));
        this.disposables.add(disposable);
    }

    /**
     * Hides the torch button, calls d() on the provider when one is set, and clears the provider,
     * image analysis and started flag so startCamera binds again; the preview fades out.
     */
    public final void stopCamera() {
        this.binding.flashButton.setVisibility(8);
        ll provider = this.cameraProvider;
        if (provider != null) {
            provider.d();
        }
        this.cameraProvider = null;
        imageAnalysis = null;
        cameraStarted = false;
        this.binding.previewView.animate().alpha(0.0f).start();
    }

    @Override
    public PreviewView getPreviewView() {
        return this.binding.previewView;
    }

    /**
     * Runs for each camera frame: creates the detector on first use, starts a detection only when
     * none is running, and at most once per inspectionInterval ms saves a scaled JPEG copy of the
     * frame.
     */
    @Override
    public void analyze(ImageContext image) {
        try {
            FrameClassifier frameClassifier = this.classifier;
            ImageContext.ImageInfo imageInfo = image.getImageInfo();
            int rotation = imageInfo.getRotationDegrees();
            image.height();
            image.width();
            ObjectDetector detector = frameClassifier.detector;
            int defaultInputSize = 224;
            Double inspectionFileSizeKb = null;
            // The model file is read whole into a direct buffer in native byte order for the
            // detector; the stream is closed on success and on failure.
            if (detector == null) {
                Context appContext = frameClassifier.appContext;
                File modelFile = frameClassifier.model.modelFile;
                InputStream stream = new FileInputStream(modelFile);
                ByteBuffer modelBuffer;
                try {
                    int bufferSize = Math.max(8192, stream.available());
                    ByteArrayOutputStream output = new ByteArrayOutputStream(bufferSize);
                    ByteStreamsKt.copyTo(stream, output, 8192);
                    byte[] bytes = output.toByteArray();
                    ByteBuffer directBuffer = ByteBuffer.allocateDirect(bytes.length);
                    directBuffer.order(ByteOrder.nativeOrder());
                    modelBuffer = directBuffer.put(bytes);
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } finally {
                        CloseableKt.closeFinally(stream, e1);
                    }
                }
                CloseableKt.closeFinally(stream, null);
                DetectionSettings settings = frameClassifier.detectorSettings;
                int labelCount = frameClassifier.model.labels.size();
                Integer inputSize = frameClassifier.model.inputSize;
                // The model input size defaults to 224 when the network config sets none.
                int size = inputSize != null ? inputSize.intValue() : 224;
                frameClassifier.detector = new ObjectDetector(appContext, modelBuffer, settings, labelCount, size, 0.0F, null, 96);
            }
            ObjectDetector currentDetector = frameClassifier.detector;
            // Frames arriving while a detection runs are dropped entirely, including the
            // inspection capture below.
            if (currentDetector == null || !currentDetector.running) {
                frameClassifier.lastFrameTime = System.currentTimeMillis();
                YuvBitmapConverter converter = (YuvBitmapConverter) frameClassifier.frameConverter.getValue();
                Integer inputSize = frameClassifier.model.inputSize;
                Bitmap bitmap = YuvBitmapConverter.convertToBitmap(converter, image, rotation,
                        inputSize != null ? inputSize.intValue() : defaultInputSize, 0, false, 24);
                System.currentTimeMillis();
                ObjectDetector frameDetector = frameClassifier.detector;
                if (frameDetector != null) {
                    if (!frameDetector.running) {
                        long startTime = System.currentTimeMillis();
                        // Marked running before the async call so following frames skip;
                        // FrameDetectionEnded runs in doFinally on success and error alike.
                        frameDetector.running = true;
                        ImageClassifierTask detection = new ImageClassifierTask<>(frameDetector, bitmap);
                        // The detection runs on the detector's scheduler and results are delivered
                        // on the main thread.
                        Single single = Single.fromCallable(detection).observeOn(AndroidSchedulers.mainThread()).subscribeOn(frameDetector.scheduler);
                        FrameDetectionEnded onFinished = new FrameDetectionEnded(frameDetector);
                        Disposable disposable = single.doFinally(onFinished).subscribe(new RecognitionsConsumer<>(frameDetector, startTime), new DetectionErrorConsumer<>(frameDetector));
                        frameDetector.disposables.add(disposable);
                    }
                }
                if (frameClassifier.inspectionListener != null) {
                    long lastInspectionTime = frameClassifier.lastInspectionTime;
                    Integer interval = frameClassifier.inspectionInterval;
                    // E.g. with the last inspection at t and an interval of 250, the next happens
                    // on the first frame after t + 250 ms; a null interval adds Integer.MAX_VALUE,
                    // about 24 days.
                    if (lastInspectionTime + (interval != null ? interval.intValue() : Integer.MAX_VALUE) < System.currentTimeMillis()) {
                        frameClassifier.lastInspectionTime = System.currentTimeMillis();
                        // Scale inspection images down to at most 480 px per side
                        float scale;
                        // Example: 640x480 is not under 480 on both sides, so scale = min(0.75, 1)
                        // = 0.75, giving 480x360; 320x240 keeps scale 1.
                        if (image.width() < 480.0F && image.height() < 480.0F) {
                            scale = 1.0F;
                        } else {
                            scale = Math.min(480.0F / image.width(), 480.0F / image.height());
                        }
                        float scaledWidth = image.width() * scale;
                        if (Float.isNaN(scaledWidth)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        int width = Math.round(scaledWidth);
                        float scaledHeight = scale * image.height();
                        if (Float.isNaN(scaledHeight)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        int height = Math.round(scaledHeight);
                        image.width();
                        image.height();
                        YuvBitmapConverter inspectionConverter = (YuvBitmapConverter) frameClassifier.inspectionConverter.getValue();
                        ImageContext.ImageInfo inspectionInfo = image.getImageInfo();
                        Bitmap inspectionBitmap = YuvBitmapConverter.convertToBitmap(inspectionConverter, image, inspectionInfo.getRotationDegrees(), width, height, false, 16);
                        ImageStorage imageStorage = frameClassifier.imageStorage;
                        UUID uuid = UUID.randomUUID();
                        File imagesDir = imageStorage.storageManager.imagesDir;
                        String fileName = uuid.toString() + ".jpg";
                        // Each inspection gets a fresh UUID name under the images directory and is
                        // written as JPEG at quality 80.
                        File file = new File(imagesDir, fileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        try {
                            FileOutputStream stream = new FileOutputStream(file);
                            inspectionBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                            stream.flush();
                            stream.close();
                        } catch (Exception e2) {
                        }
                        frameClassifier.inspectionFile = file;
                        StringBuilder builder = new StringBuilder("Inspection file size: ");
                        File inspectionFile = frameClassifier.inspectionFile;
                        if (inspectionFile != null) {
                            // Size in kB as a double; e.g. 51200 bytes gives 50.0 and a missing
                            // file 0.0.
                            inspectionFileSizeKb = (!inspectionFile.exists() ? 0.0 : inspectionFile.length()) / 1024;
                        }
                        builder.append(inspectionFileSizeKb).append("kB").toString();
                        System.currentTimeMillis();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps UrlBitmapLoader in a Single; as with any Single.create, loading runs for each
     * subscriber.
     */
    public final Single<Optional<Bitmap>> loadBitmapSingle(String url) {
        UrlBitmapLoader source = new UrlBitmapLoader(this, url);
        return Single.create(source);
    }

    /**
     * Requires the host to be ObjectRecognitionActivity, which supplies the valuable. Geofenced
     * offers need GeofenceAnalyticsProvider set up first, else IllegalStateException; a geofence
     * state presets variantId and later skips venue matching. Ends by showing the intro.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Valuable current = ((ObjectRecognitionActivity) getActivity()).valuable;
        this.valuable = current;
        if (current.geofencing != null) {
            GeofenceAnalytics geofenceAnalytics = GeofenceAnalyticsProvider.instance;
            if (geofenceAnalytics == null) {
                throw new IllegalStateException("GeofenceAnalyticsProvider: Method setup() must be called first.");
            }
            this.geofenceListener = geofenceAnalytics;
        }
        GeofenceState geofenceState = current.geofenceState;
        if (geofenceState != null) {
            this.variantId = geofenceState.getVariantId();
        }
        this.networkConfig = this.valuable.neuralNetwork;
        this.modelStorage = ModelStorage.getInstance(getContext());
        ImageStorage.getInstance(getContext());
        this.locationFetcher = new LocationFetcher(getContext());
        this.chainTimestampStore = ChainTimestampStore.getInstance(getContext());
        this.binding.downloadLayout.container.setVisibility(8);
        showIntro();
    }

    /**
     * Forwards results to the share callback manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.callbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Inflates the binding, which onActivityCreated and every later step rely on.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (this.binding = (FragmentObjectRecognitionScanBinding) DataBindingUtil.inflate(layoutInflater, 2131558525, viewGroup, false)).getRoot();
    }

    /**
     * Releases classifier listeners, detector work and image allocations, disposes share
     * subscriptions, reports an unfinished scan as abandoned, and sends scanned frames; after
     * finishScan that send does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.locationFetcher = null;
        FrameClassifier frameClassifier = this.classifier;
        if (frameClassifier != null) {
            frameClassifier.classificationListener = null;
            frameClassifier.debugListener = null;
            frameClassifier.inspectionListener = null;
            ObjectDetector detector = frameClassifier.detector;
            if (detector != null) {
                detector.disposables.dispose();
                detector.close();
            }
            ImageBuffers imageBuffers = ((YuvBitmapConverter) frameClassifier.frameConverter.getValue()).converter;
            Allocation allocation = imageBuffers.inputAllocation;
            if (allocation != null) {
                allocation.destroy();
            }
            Allocation allocation2 = imageBuffers.outputAllocation;
            if (allocation2 != null) {
                allocation2.destroy();
            }
            this.classifier = null;
        }
        this.disposables.dispose();
        if (!this.scanCompleted) {
            GeofenceListener listener = this.geofenceListener;
            if (listener != null) {
                listener.onScanAbandoned(this.valuable);
            }
        }
        sendScannedFrames();
    }

    /**
     * Code 0, the camera request, re-runs checkCameraPermission; code 1 re-runs processScanResult;
     * code 2, the microphone request, restarts the camera whether granted or not; other codes are
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 0) {
            if (requestCode != 1) {
                if (requestCode == 2) {
                    if (grantResults.length > 0) {
                        int result = grantResults[0];
                    }
                    startCamera();
                }
            } else {
                processScanResult();
            }
        } else {
            checkCameraPermission();
        }
    }

    /**
     * Returning from camera or location settings resumes the step that sent the user there. Sound
     * detection restarts if it was started earlier, and a pending audio check is repeated once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.returnFromCameraSettings) {
            this.returnFromCameraSettings = false;
            checkCameraPermission();
        } else if (this.returnFromLocationSettings) {
            this.returnFromLocationSettings = false;
            processScanResult();
        }
        if (this.soundDetectionRequested) {
            startSoundDetection();
        }
        if (this.audioPermissionCheckPending) {
            checkAudioPermission();
            this.audioPermissionCheckPending = false;
        }
    }

    /**
     * Requests location when allowed, with the 15000 ms criteria; results reach locationCallback.
     */
    @Override
    public void onStart() {
        super.onStart();
        new StringBuilder("onStart: Finding object: ").append(this.networkConfig).toString();
        if (PermissionHelper.canUseLocation(requireContext())) {
            this.locationFetcher.requestLocation(this.locationCriteria, true, this.locationCallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LocationFetcher fetcher = this.locationFetcher;
        if (fetcher != null) {
            fetcher.stopLocationUpdates();
        }
        // Pending sound callbacks are removed, the AudioRecord stopped and released, and the
        // classifier closed. Clearing classifier lets startSoundDetection rebuild it on the next
        // resume.
        SoundDetector detector = this.soundDetector;
        detector.handler.removeCallbacksAndMessages(null);
        AudioRecord audioRecord = detector.audioRecord;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
        }
        if (detector.classifier != null) {
            detector.classifier.close();
        }
        detector.audioRecord = null;
        detector.classifier = null;
    }

    /**
     * Hides the sound status view through a post and detaches the sound listener.
     */
    public final void clearSoundCallbacks() {
        this.binding.soundStatusText.post(new HideSoundStatus(this));
        this.soundDetector.listener = null;
    }

    /**
     * True when sharing content exists with any of an image, a link or variant images.
     */
    public boolean hasShareContent() {
        SharingContent sharingContent = this.valuable.sharingContent;
        return sharingContent != null && (sharingContent.getImage() != null || this.valuable.sharingContent.getLink() != null
                || this.valuable.sharingContent.getVariantImages() != null);
    }

    /**
     * Closing prompt after unlocking: a share offer when there is content, otherwise a finish
     * button.
     */
    public void showUnlockPrompt() {
        ArrayList<ChatItem> arrayList = new ArrayList<>();
        if (hasShareContent()) {
            arrayList.add(new KateChatButton(getContext(), 2131886716, new ShareOfferClickListener(this)));
        } else {
            arrayList.add(new KateChatButton(getContext(), 2131886181, new FinishOnClickListener(this)));
        }
        this.binding.kateChat.startWithItems(this.valuable.getScript("unlock"), arrayList);
    }

    /**
     * The chosen variant id goes into the ScanReport.
     */
    public void setVariant(ValuableVariant2 variant) {
        this.variantId = variant.getId();
    }

    /**
     * Runs once per fragment. With frames, it builds a ScanReport, stops any ongoing recording to
     * attach its file name, and uploads it with the current location. The media upload job is
     * enqueued even when there are no frames.
     */
    public final void sendScannedFrames() {
        if (this.shouldSendFrames) {
            this.shouldSendFrames = false;
            new StringBuilder("sendScannedFrames: ").append(this.scannedFrames).toString();
            if (!this.scannedFrames.isEmpty()) {
                boolean completed = this.scanCompleted;
                ScanState.Status status;
                // Completed with a negative object gives NEED_CHECK, completed gives OK, and not
                // completed gives INVALID with a failed-scan notice; only INVALID is also stored
                // on the valuable here.
                if (completed && this.negativeObjectDetected) {
                    status = ScanState.Status.NEED_CHECK;
                } else if (completed) {
                    status = ScanState.Status.OK;
                } else {
                    GeofenceListener listener = this.geofenceListener;
                    if (listener != null) {
                        listener.onScanFailed(this.valuable);
                    }
                    status = ScanState.Status.INVALID;
                }
                ScanReport report = new ScanReport(this.scanId, this.valuable.id, status, this.scannedFrames, this.variantId);
                AudioRecorder recorder = this.audioRecorder;
                if (recorder != null && recorder.outputFile != null) {
                    if (recorder.isRecording) {
                        recorder.recorder.stop();
                        recorder.recorder.release();
                        recorder.isRecording = false;
                    }
                    report.setAudioFileName(this.audioRecorder.outputFile.getName());
                }
                new ScanReportUploadTask(report, this.currentLocation).execute(getContext(), false);
                if (status == ScanState.Status.INVALID) {
                    ScanStatus scanStatus = new ScanStatus(this.scanId, status);
                    this.valuable.addScanStatus(scanStatus);
                    ValuableDao.getInstance(getContext()).updateValuable(this.valuable, Boolean.FALSE);
                }
            }
            Context context = requireContext();
            // The job id is the hash of the service TAG, the same on every call.
            JobIntentService.enqueueWork(context, UploadScanImagesAndAudioRecordingsService.class,
                    UploadScanImagesAndAudioRecordingsService.TAG.hashCode(), new Intent());
        }
    }

    /**
     * Debug listeners are attached only when showDetectionInfo is set: FPS formatting for frames
     * and sound scores for audio.
     */
    public final void attachDetectionListeners() {
        if (this.showDetectionInfo) {
            FrameClassifier frameClassifier = this.classifier;
            if (frameClassifier != null) {
                frameClassifier.debugListener = new FpsReportFormatter(this);
            }
            this.soundDetector.listener = new SoundScoresListener(this);
        }
    }

    /**
     * Finishes the host activity right after showing the dialog, if the fragment is still added.
     */
    public final void shareWithFacebook(ShareContent shareContent) {
        ShareDialog.show(this, shareContent);
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (isAdded()) {
            getActivity().finish();
        }
    }

    /**
     * Downloads the model for networkConfig; NetworkDownloaded and NetworkDownloadFailure handle
     * the two outcomes.
     */
    public final void loadNetworkDetails() {
        this.modelStorage.download(this.networkConfig).compose(ScheduledCallFactory.INSTANCE).subscribe(new NetworkDownloaded(this), new NetworkDownloadFailure(this));
    }

    public void showIntro() {
        // A missing or empty steps list skips the intro and goes to the download prompt. Steps
        // are numbered from 1, as "1.", "2.".
        if (this.valuable.texts.getSteps() == null || this.valuable.texts.getSteps().isEmpty()) {
            showDownloadPrompt();
        } else {
            // The object image comes from the image cache file for the network's image id.
            Picasso.get().load(ImageCache.getInstance(getContext()).getFile(this.networkConfig.getImage().getId())).into(this.binding.objectImage, null);
            LayoutInflater from = LayoutInflater.from(getContext());
            int i = 0;
            while (i < this.valuable.texts.getSteps().size()) {
                String step = (String) this.valuable.texts.getSteps().get(i);
                FragmentObjectRecognitionTutorialInstructionBinding item = (FragmentObjectRecognitionTutorialInstructionBinding) DataBindingUtil.inflate(from, 2131558526, this.binding.stepsLayout, false);
                TextView stepNumber = item.stepNumber;
                i++;
                // i is incremented before use, so the first row reads 1.
                stepNumber.setText(i + ".");
                item.stepText.setText(step);
                this.binding.stepsLayout.addView(item.getRoot());
            }
            this.binding.downloadLayout.container.setVisibility(8);
            this.binding.introLayout.setVisibility(0);
            ArrayList<ChatItem> arrayList = new ArrayList<>();
            arrayList.add(new KateChatButton(getContext(), getString(2131886969), new OnClickDelegate(this)));
            this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("hi_are_you_ready"), arrayList, null, null);
        }
    }

    /**
     * Starts the camera when permitted; otherwise shows a settings button when a rationale
     * applies, or a button that requests the permission.
     */
    public final void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != 0) {
            ArrayList<ChatItem> arrayList = new ArrayList<>();
            Activity activity = getActivity();
            if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                arrayList.add(new KateChatButton(getContext(), 2131886355, new CameraSettingsClickListener(this)));
                this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("allow_photo_access_in_settings"), arrayList, null, null);
            } else {
                arrayList.add(new KateChatButton(getContext(), 2131886967, new CameraPermissionClickListener(this)));
                this.binding.kateChat.startWithItemsAndListener(this.valuable.getScript("allow_photo_access"), arrayList, null, null);
            }
        } else {
            startCamera();
        }
    }

    /**
     * Marks the scan completed and records its status, stores the chain timestamp and sends
     * frames, then picks the closing chat: unlock when the scan limit is reached, manual
     * verification when the scan total reaches maxScanCount, else another-scan-done.
     */
    public final void finishScan() {
        stopCamera();
        GeofenceListener listener = this.geofenceListener;
        if (listener != null) {
            listener.onScanCompleted(this.valuable);
        }
        this.scanCompleted = true;
        // A scan that met a negative object needs checking even though it completed.
        ScanState.Status status = this.negativeObjectDetected ? ScanState.Status.NEED_CHECK : ScanState.Status.OK;
        ScanStatus scanStatus = new ScanStatus(this.scanId, status);
        this.valuable.addScanStatus(scanStatus);
        ValuableDao valuableDao = ValuableDao.getInstance(requireContext());
        Valuable current = this.valuable;
        Boolean notFlagged = Boolean.FALSE;
        valuableDao.updateValuable(current, notFlagged);
        if (!TextUtils.isEmpty(this.valuable.chainId)) {
            ChainTimestampStore store = this.chainTimestampStore;
            String chainId = this.valuable.chainId;
            if (chainId != null) {
                // The current time is stored for the chain; processScanResult consults this store
                // before later scans.
                ChainTimestampStore.ChainIdTimestamp chainTimestamp = new ChainTimestampStore.ChainIdTimestamp(chainId, System.currentTimeMillis());
                ChainTimestampCache dao = store.cache;
                String message = "insertOrUpdate() called with: chainIdTimestamp = [" + chainTimestamp + "]";
                ContentValues values = new ContentValues();
                values.put("chain_id", chainTimestamp.chainId);
                values.put("timestamp", chainTimestamp.timestamp);
                // Written into the chain_id table with conflict mode 5.
                dao.getDbHelper().getWritableDatabase().insertWithOnConflict("chain_id", null, values, 5);
            }
        }
        sendScannedFrames();
        if (this.valuable.isScanLimitReached()) {
            stopCamera();
            ObjectRecognitionActivity activity = (ObjectRecognitionActivity) getActivity();
            int rewardType = activity.rewardType;
            // rewardType 1, 2 and 3 each select their own title; any other value uses the default.
            int description = rewardType != 1 ? rewardType != 2 ? rewardType != 3 ? 2131886129 : 2131886127 : 2131886123 : 2131886125;
            activity.getSupportActionBar().setTitle(description);
            // For the toolbar, rewardType 0 uses the default title and any other value the title
            // chosen for rewardType 1.
            activity.binding.toolbarLayout.toolbar.setTitle(activity.rewardType == 0 ? 2131886129 : 2131886125);
            activity.setResult(-1);
            this.valuable.flagged = notFlagged;
            ValuableDao.getInstance(getContext()).updateValuable(this.valuable, notFlagged);
            Context context = getContext();
            Valuable notificationValuable = this.valuable;
            ValuableOffTradeNotification.PromptStep promptStep = ValuableOffTradeNotification.PromptStep.FIRST_PROMPT;
            int title;
            int text;
            // A type with ordinal 5 gets its own pair of strings; other types choose by whether
            // the subtype is CASHBACK_PHOTO.
            if (notificationValuable.type.ordinal() != 5) {
                if (promptStep == ValuableOffTradeNotification.PromptStep.FIRST_PROMPT) {
                    ValuableSubtype subtype = notificationValuable.subtype;
                    ValuableSubtype cashbackPhoto = ValuableSubtype.CASHBACK_PHOTO;
                    title = subtype == cashbackPhoto ? 2131886583 : 2131886587;
                    text = subtype == cashbackPhoto ? 2131886582 : 2131886586;
                } else {
                    ValuableSubtype subtype = notificationValuable.subtype;
                    ValuableSubtype cashbackPhoto = ValuableSubtype.CASHBACK_PHOTO;
                    title = subtype == cashbackPhoto ? 2131886585 : 2131886589;
                    text = subtype == cashbackPhoto ? 2131886584 : 2131886588;
                }
            } else if (promptStep == ValuableOffTradeNotification.PromptStep.FIRST_PROMPT) {
                title = 2131886579;
                text = 2131886578;
            } else {
                title = 2131886581;
                text = 2131886580;
            }
            ValuableOffTradeNotification notification = new ValuableOffTradeNotification(context, notificationValuable,
                    context.getString(title), context.getString(text));
            Context notificationContext = getContext();
            // Cancels any posted off-trade notification under this notification's key.
            BitmapTransformer.INSTANCE.cancelNotification(notificationContext, "valuable_off_trade", notification.computeKey());
            ArrayList<String> scanIds = new ArrayList<>();
            scanIds.add(this.scanId);
            Long valuableId = this.valuable.id;
            Location location = this.currentLocation;
            // Reports this one scan id as completed with the current location, which may be null.
            ScanCompletedRequest request = new ScanCompletedRequest(valuableId, scanIds, false);
            request.location = location;
            request.send(getContext().getApplicationContext());
            showUnlockPrompt();
        } else if (this.valuable.getScanTotal() >= this.valuable.maxScanCount.intValue()) {
            ArrayList<ChatItem> arrayList = new ArrayList<>();
            arrayList.add(new KateChatButton(getContext(), 2131886550, new FinishOnClickListener(this)));
            this.binding.kateChat.startWithItems(this.valuable.getScript("sorry_manual_scan_verification_needed"), arrayList);
        } else {
            ArrayList<ChatItem> arrayList = new ArrayList<>();
            // Otherwise sharing is offered when there is content, else a finish button.
            if (hasShareContent()) {
                arrayList.add(new KateChatButton(getContext(), 2131886716, new ShareOfferClickListener(this)));
            } else {
                arrayList.add(new KateChatButton(getContext(), 2131886550, new FinishOnClickListener(this)));
            }
            this.binding.kateChat.startWithItems(this.valuable.getScript("another_scan_done"), arrayList);
        }
    }

    /**
     * Throws any throwable without declaring it; T is inferred as unchecked at the call site, and
     * the return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The nearest variant with its rounded distance in metres; variant is null and distance
     * Integer.MAX_VALUE when no variant had a location.
     */
    public static class VariantDistance {
        public final ValuableVariant2 variant;
        public final int distance;

        public VariantDistance(ValuableVariant2 variant, int distance) {
            this.variant = variant;
            this.distance = distance;
        }

        @Override
        public String toString() {
            return "VariantDistance{variant=" + this.variant + ", distance=" + this.distance + '}';
        }
    }
}
