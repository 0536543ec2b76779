package unnamed;

import android.content.Context;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.regions.Regions;
import com.google.gson.Gson;

/**
 * Holds the app's geofence analytics once setup() has run at the app's start: a
 * GeofenceEventLogger that records to Kinesis Firehose, and the store of the valuables registered
 * with it.
 */
public final class GeofenceAnalyticsProvider {
    /** The streams of the geofence events by valuable type (this project's names). */
    public static final String SCRATCH_CARD_STREAM = "geofence-scratch-card";
    public static final String CASHBACK_STREAM = "geofence-cashback";
    public static final String CASHBACK_PHOTO_STREAM = "geofence-cashback-photo";

    public static GeofenceAnalyticsStore store;
    public static GeofenceAnalytics instance;
    public static GeofenceAnalytics analytics;
    /** The sender under the analytics, whose saved records AnalyticsSyncService submits. */
    public static KinesisEventSender sender;

    private GeofenceAnalyticsProvider() {
    }

    /** Builds them for the given application; each application start builds its own. */
    public static synchronized void setup(Context context) {
        store = new GeofenceAnalyticsStore();
        sender = new KinesisEventSender(
                new KinesisFirehoseRecorder(context.getFilesDir(), Regions.EU_CENTRAL_1, null),
                new DeviceInfo(context), new TimeStampProvider(), new Gson(), new ConnectivityProvider(context));
        instance = analytics = new GeofenceEventLogger(sender, SCRATCH_CARD_STREAM, CASHBACK_STREAM, CASHBACK_PHOTO_STREAM);
    }
}
