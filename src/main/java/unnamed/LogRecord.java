/*
 * Builds a log entry with a type, creation time, random UUID and optional JSON message, beacon
 * array and location, and either stores it as a row of the local "log" table or sends it directly.
 * saveAndTrySend and onLocationFoundOrTimeExpired insert the row first and only then call
 * LogSendService.startSending. sendWithLocation posts an ErrorLogRequest holding just this record
 * and, on error, falls back to storing and sending. saveWithLocation ends in the LocationCallback
 * method, handing it the last known location.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.location.Location;

import cz.dalrenix.eticket.service.LogSendService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LogRecord implements LocationFetcher.LocationCallback {

    public static final String TAG;

    public long id;

    public JSONObject message;

    public JSONArray beacons;

    public Location location;

    public LogType logType;

    public Date created;

    public String uuid;

    static {
        TAG = "tk3";
    }

    /**
     * created and uuid are fixed at construction, so each record gets its own UUID even when type
     * and content match.
     */
    public LogRecord(LogType logType) {
        this.logType = logType;
        this.created = new Date();
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Wraps a code as {"code": value}; a JSONException is swallowed and the object is returned as
     * built so far.
     */
    public static final JSONObject createCodeJson(String valuableCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", valuableCode);
        } catch (JSONException e) {
        }
        return json;
    }

    public final JSONArray getBeacons() {
        // The built text is not used.
        new StringBuilder("getBeaconsJsonArray() returned: ").append(beacons).toString();
        return beacons;
    }

    public void saveToDatabase(Context context) {
        LogDatabase database = LogDatabase.getInstance(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", uuid);
        contentValues.put("created", DateFormatter.toDateTimeJsonString(created));
        contentValues.put("type", logType.toString());
        contentValues.putNull("sended");
        JSONObject message = this.message;
        if (message == null) {
            contentValues.putNull("message");
        } else {
            contentValues.put("message", message.toString());
        }
        Location location = this.location;
        // Without a location, latitude and longitude are stored as explicit nulls, while
        // location_accuracy and location_timestamp are left out of the row.
        if (location == null) {
            contentValues.putNull("gps_lat");
            contentValues.putNull("gps_long");
        } else {
            contentValues.put("gps_lat", Double.valueOf(location.getLatitude()));
            contentValues.put("gps_long", Double.valueOf(location.getLongitude()));
            contentValues.put("location_accuracy", String.valueOf(location.getAccuracy()));
            // Location.getTime() is epoch milliseconds, turned into the same date-time text format
            // used for created.
            contentValues.put("location_timestamp", DateFormatter.toDateTimeJsonString(new Date(location.getTime())));
        }
        if (getBeacons() == null) {
            contentValues.putNull("beacons");
        } else {
            contentValues.put("beacons", getBeacons().toString());
        }
        // insertOrThrow raises an SQLException on failure, so callers such as saveAndTrySend stop
        // before starting the send service.
        database.getDbHelper().getWritableDatabase().insertOrThrow("log", null, contentValues);
    }

    public final void saveAndTrySend(Context context) {
        String logMessage = "saveAndTrySend() called with: context = [" + context + "]";
        saveToDatabase(context);
        LogSendService.startSending(context);
    }

    public void saveWithLocation(Context context) {
        // The location returned by getLastKnownLocation, possibly null, is passed straight to the
        // callback, which stores it and saves the row.
        onLocationFoundOrTimeExpired(context, new LocationFetcher(context).getLastKnownLocation());
    }

    public final void sendWithLocation(final Context context, final boolean updateLocation) {
        // With updateLocation false, whatever location the record already holds is sent unchanged,
        // possibly null.
        if (updateLocation) {
            this.location = new LocationFetcher(context).getLastKnownLocation();
        }
        new ErrorLogRequest(context, CollectionsKt.listOf(this), new ErrorLogRequest.ErrorListener() {
            @Override
            public void onSuccess() {
                String tag = LogSendService.TAG;
            }

            @Override
            public void onError() {
                String tag = LogSendService.TAG;
                // The fallback follows the flag: true re-reads the last known location before
                // saving, false saves with the location the record already has; both then start
                // LogSendService.
                if (updateLocation) {
                    LogRecord.this.saveWithLocation(context);
                } else {
                    LogRecord.this.saveAndTrySend(context);
                }
            }
        }).execute();
    }

    @Override
    public void onLocationFoundOrTimeExpired(Context appContext, Location location) {
        String logMessage = "onLocationFoundOrTimeExpired() called with: appContext = [" + appContext + "], location = [" + location
                + "]";
        this.location = location;
        saveToDatabase(appContext);
        LogSendService.startSending(appContext);
    }

    /**
     * toString returns the wire name, not the constant name: VALUABLE_VALIDATED prints as
     * "valuable_invalidated" and VALUABLE_GIVE_TIP as "give_tip"; that string is what goes into
     * the type column.
     */
    public enum LogType {
        VALUABLE_VALIDATED("valuable_invalidated"),
        VALUABLE_DELETED("valuable_deleted"),
        VALUABLE_EXPIRED("valuable_expired"),
        VALUABLE_GIVE_TIP("give_tip"),
        VALUABLE_COMMENT("valuable_comment"),
        VALUABLE_DOWNLOAD_DONE("valuable_download_done"),
        VALUABLE_UNLOCKED("valuable_unlock"),
        VALUABLE_VARIANT_CHOSEN("valuable_variant_selected"),
        INTEGRITY_FAIL("integrity_fail"),
        CONTEST_FACEBOOK_POST("contest_facebook_post"),
        AUTODOWNLOAD_DELETE("autodownload_delete"),
        SCRATCH_CARD_TURN("scratch_card_turn"),
        NEURAL_NETWORK_SCAN("neural_network_scan"),
        AGREEMENT("agreement"),
        GEOFENCING("valuable_geofencing"),
        BEERSPORT_MIGRATION("beersport_migration"),
        NEURAL_NETWORK_IMAGES("neural_network_images");

        public static final Companion Companion = new Companion(null);
        private final String mName;

        LogType(String mName) {
            this.mName = mName;
        }

        /**
         * Looks up by wire name across the 17 constants: getByName("give_tip") returns
         * VALUABLE_GIVE_TIP, while the constant name "VALUABLE_GIVE_TIP" or null throws
         * IllegalArgumentException.
         */
        public static final LogType getByName(String name) {
            LogType[] types = values();
            for (int i = 0; i < 17; i++) {
                LogType type = types[i];
                if (Intrinsics.areEqual(type.toString(), name)) {
                    return type;
                }
            }
            throw new IllegalArgumentException(name + " is not a valid LogType");
        }

        /**
         * Returns false for null; otherwise compares with the wire name, so
         * equalsName("valuable_unlock") is true for VALUABLE_UNLOCKED.
         */
        public final boolean equalsName(String otherName) {
            return otherName != null && Intrinsics.areEqual(mName, otherName);
        }

        @Override
        public String toString() {
            return mName;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}
        }
    }
}
