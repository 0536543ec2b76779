/*
 * Builds a VALUABLE_UNLOCKED log record, with a JSON message that holds the code, the optional
 * scan list and how the unlock happened.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValuableScanUnlock
        extends LogRecord {
    /**
     * Prefix for the log line written when building the JSON fails.
     */
    public static final String TAG = "il3";

    /**
     * This constructor sets no message; only the other constructor assigns one.
     */
    public ValuableScanUnlock() {
        super(LogRecord.LogType.VALUABLE_UNLOCKED);
    }

    public ValuableScanUnlock(String code, List<String> scans, boolean unlockedByServer) {
        super(LogRecord.LogType.VALUABLE_UNLOCKED);
        JSONObject jsonObject = LogRecord.createCodeJson(code);
        try {
            // When scans is null, the "scans" key is left out.
            JSONArray scanArray = scans == null ? null : new JSONArray(new Gson().toJson(scans));
            if (scans != null) {
                jsonObject.put("scans", scanArray);
            }
            // The server flag picks "server_status_check"; otherwise the unlock is recorded as
            // "image_scan".
            jsonObject.put("unlocked_by", unlockedByServer ? "server_status_check" : "image_scan");
        } catch (JSONException jsonException) {
            Log2.log(TAG + ": " + jsonException.getMessage());
        }
        // The message is assigned even after a JSONException, so it keeps whatever keys were added
        // before the failure.
        message = jsonObject;
    }
}
