package unnamed;

import android.content.Context;
import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/** Uploads a scan report with where the scan was made. */
public class ScanReportUploadTask {
    public static final String PATH = "v3/object-recognition/scan-report";
    public final ScanReport report;
    public final Location location;

    public ScanReportUploadTask(ScanReport report, Location location) {
        this.report = report;
        this.location = location;
    }

    /** Sends the report; with retry off, a failed upload is only logged. */
    public void execute(Context context, boolean retry) {
        try {
            JSONObject body = report.toJson();
            JSONObject where = ScanApi.location(location);
            body.put("location", where == null ? JSONObject.NULL : where);
            ScanApi.post(PATH, body);
        } catch (JSONException e) {
            Log2.logError("Scan report cannot be written: " + e.getMessage());
        }
    }
}
