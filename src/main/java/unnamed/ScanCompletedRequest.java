/*
 * Builds the body that marks a valuable's scans complete: the scan ids, the manual flag and where
 * the scan happened. It hands the body to ScanApi.post, which sends it in the background. Set
 * location before calling send; if it stays null, the body carries an explicit null "location".
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Tells the server that a valuable's scans are complete, so it unlocks the valuable. */
public class ScanCompletedRequest {
    public static final String PATH = "v3/object-recognition/scan-completed";
    public final Long valuableId;
    public final List<String> scanIds;
    public final boolean manual;
    /**
     * Not final, so it can be filled in after construction and before send.
     */
    public Location location;

    public ScanCompletedRequest(Long valuableId, List<String> scanIds, boolean manual) {
        this.valuableId = valuableId;
        this.scanIds = scanIds;
        this.manual = manual;
    }

    public void send(Context context) {
        try {
            JSONObject where = ScanApi.location(location);
            ScanApi.post(PATH, new JSONObject()
                    .put("valuable_id", valuableId)
                    .put("scan_ids", new JSONArray(scanIds))
                    .put("manual", manual)
                    .put("location", where == null ? JSONObject.NULL : where));
        } catch (JSONException e) {
            // If the body cannot be built, the failure is only logged and nothing is sent.
            Log2.logError("Scan completion cannot be written: " + e.getMessage());
        }
    }
}
