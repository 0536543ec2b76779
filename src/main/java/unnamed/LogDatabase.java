/*
 * Reads pending log records from the local log table through one shared instance built on
 * BaseDao2's database helper. getUnsentLogs walks the rows that have no sended value, in _id
 * order. It turns each row's type into a LogRecord subclass, fills in the id, creation time,
 * optional location, beacon array, uuid and parsed JSON message, and collects the record.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import cz.dalrenix.eticket.CoolTicketApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogDatabase extends BaseDao2 {
    public static LogDatabase instance;

    public LogDatabase(Context context) {
        super(context);
    }
    public static LogDatabase getInstance(Context context) {
        // The instance is checked once without the lock and again inside it, so only the first
        // caller creates it. Later calls return that instance whatever context they pass.
        if (instance == null) {
            synchronized (LogDatabase.class) {
                if (instance == null) {
                    instance = new LogDatabase(context);
                }
            }
        }
        return instance;
    }

    public List<LogRecord> getUnsentLogs() {
        List<LogRecord> list = new ArrayList<>();
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        // Only rows whose sended column is null are returned, lowest _id first, so callers get
        // records in the order they were inserted.
        Cursor cursor = db.query(
                "log",
                null,
                "sended IS NULL",
                null,
                null,
                null,
                "_id ASC");
        try {
            while (cursor.moveToNext()) {
                JSONObject message = null;
                LogRecord.LogType type = LogRecord.LogType.getByName(cursor.getString(cursor.getColumnIndex("type")));
                if (!cursor.isNull(cursor.getColumnIndex("message"))) {
                    String messageJsonString = cursor.getString(cursor.getColumnIndex("message"));
                    try {
                        message = new JSONObject(messageJsonString);
                    } catch (JSONException e) {
                        // Unparseable message text leaves the record's message null instead of
                        // dropping the row.
                        message = null;
                    }
                }
                LogRecord rec = null;
                // The case number is the enum ordinal, so this mapping follows the declaration
                // order of LogRecord.LogType. Reordering those constants would build the wrong
                // subclass for rows already stored.
                switch (type.ordinal()) {
                    case 0:
                        rec = new UseValuableAction();
                        break;
                    case 1:
                        rec = new Type1LogRecord();
                        break;
                    case 2:
                        rec = new ExpiryTask();
                        break;
                    case 3:
                        rec = new Type3LogRecord();
                        break;
                    case 4:
                        rec = new ValuableCommentToken();
                        break;
                    case 5:
                        rec = new DownloadDoneValuable();
                        break;
                    case 6:
                        rec = new ValuableScanUnlock();
                        break;
                    case 7:
                        rec = new Type7LogRecord();
                        break;
                    case 8:
                        rec = new Type8LogRecord();
                        break;
                    case 9:
                        rec = new Type9LogRecord();
                        break;
                    case 10:
                        rec = new Type10LogRecord();
                        break;
                    case 11:
                        rec = new Type11LogRecord();
                        break;
                    case 12:
                        rec = new Type12LogRecord();
                        break;
                    case 13:
                        rec = new Type13LogRecord();
                        break;
                    case 14:
                        rec = new Type14LogRecord();
                        break;
                    case 15:
                        // This is the only type that needs a context; it takes the application
                        // context from the application's singleton.
                        rec = new Type15LogRecord(CoolTicketApplication.Companion.getInstance().getApplicationContext());
                        break;
                    case 16:
                        rec = new NeuralNetworkImagesConfig();
                        break;
                    default:
                        // For an unmatched type, rec stays null, so after the report the row is
                        // left out of the result.
                        Log2.report(new Exception(
                                LogRecord.TAG + ": Cannot find type: " + type.toString()));
                }
                if (rec != null) {
                    rec.id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String created = cursor.getString(cursor.getColumnIndex("created"));
                    rec.created = DateFormatter.parseDateTime(created);

                    // A location is built only when both coordinates are present. A missing
                    // accuracy stays 0, and a missing timestamp leaves the Location's time at its
                    // default.
                    if (cursor.isNull(cursor.getColumnIndex("gps_lat")) || cursor.isNull(cursor.getColumnIndex("gps_long"))) {
                        rec.location = null;
                    } else {
                        Double longitude = cursor.getDouble(cursor.getColumnIndex("gps_long"));
                        Double latitude = cursor.getDouble(cursor.getColumnIndex("gps_lat"));
                        Float accuracy = 0.0f;
                        if (!cursor.isNull(cursor.getColumnIndex("location_accuracy"))) {
                            String accuracyString = cursor.getString(cursor.getColumnIndex("location_accuracy"));
                            // Accuracy is stored as text. Text that Float.parseFloat rejects
                            // throws NumberFormatException out of this method, after the finally
                            // block has closed the cursor.
                            accuracy = Float.parseFloat(accuracyString);
                        }
                        Location loc = new Location("");
                        loc.setLatitude(latitude);
                        loc.setLongitude(longitude);
                        loc.setAccuracy(accuracy);
                        if (!cursor.isNull(cursor.getColumnIndex("location_timestamp"))) {
                            String timeString = cursor.getString(cursor.getColumnIndex("location_timestamp"));
                            loc.setTime(DateFormatter.parseDateTime(timeString).getTime());
                        }
                        rec.location = loc;
                    }

                    // Beacons are set only when the column is non-null and parses as a JSON array.
                    if (!cursor.isNull(cursor.getColumnIndex("beacons"))) {
                        String json = cursor.getString(cursor.getColumnIndex("beacons"));
                        try {
                            JSONArray array = new JSONArray(json);
                            String text = "setBeaconsJsonArray() called with: beaconsJsonArray = [" + array + "]";
                            rec.beacons = array;
                        } catch (JSONException ignored) {
                            // Invalid beacon JSON is skipped
                        }
                    }

                    if (cursor.isNull(cursor.getColumnIndex("_id"))) {
                        rec.uuid = null;
                    } else {
                        String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
                        rec.uuid = uuid;
                    }
                    rec.message = message;
                }

                if (rec != null) {
                    list.add(rec);
                }
            }
        } finally {
            // Closing the cursor in finally releases it even when reading a row throws.
            cursor.close();
        }

        return list;
    }
}
