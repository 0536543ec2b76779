package unnamed;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A location as the log upload sends it: coordinates, accuracy and the time of the fix.
 */
public final class LocationSerializer {
    private LocationSerializer() {
    }

    public static JSONObject toJson(Location location) throws JSONException {
        return new JSONObject()
                .put("lat", location.getLatitude())
                .put("long", location.getLongitude())
                .put("accuracy", location.getAccuracy())
                .put("timestamp", DateFormatter.toDateTimeJsonString(new java.util.Date(location.getTime())));
    }
}
