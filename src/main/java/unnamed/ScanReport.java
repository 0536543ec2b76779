/*
 * Holds one scan's data and turns it into the JSON body that ScanReportUploadTask sends. The frame
 * list is copied when the report is built. The audio file name can still be set afterwards, up to
 * the moment toJson is called.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server hears of one object scan: its id, the valuable, the outcome, the inspected
 * frames with their labels, the variant (venue) it counted for, and the sound recording's file.
 */
public class ScanReport {
    public final String scanId;
    public final Long valuableId;
    public final ScanState.Status status;
    public final List<ScannedFrame> frames;
    public final Integer variantId;
    public String audioFileName;

    public ScanReport(String scanId, Long valuableId, ScanState.Status status, List<ScannedFrame> frames, Integer variantId) {
        this.scanId = scanId;
        this.valuableId = valuableId;
        this.status = status;
        // A copy, so later changes to the caller's list do not change the report; the ScannedFrame
        // objects themselves are shared.
        this.frames = new ArrayList<>(frames);
        this.variantId = variantId;
    }

    public void setAudioFileName(String audioFileName) {
        this.audioFileName = audioFileName;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray frames = new JSONArray();
        for (ScannedFrame frame : this.frames) {
            // Each frame becomes an object with file_name, labels and timestamp, and its labels
            // list becomes a JSON array.
            frames.put(new JSONObject().put("file_name", frame.fileName).put("labels", new JSONArray(frame.labels)).put("timestamp", frame.timestamp));
        }
        // A missing variant or audio file is written as an explicit JSON null, so these keys are
        // always present. The status goes out as the enum name, for example "NEED_CHECK".
        return new JSONObject()
                .put("scan_id", scanId)
                .put("valuable_id", valuableId)
                .put("status", status.name())
                .put("frames", frames)
                .put("variant_id", variantId == null ? JSONObject.NULL : variantId)
                .put("audio_file_name", audioFileName == null ? JSONObject.NULL : audioFileName);
    }

    @Override
    public String toString() {
        // Reports only the number of frames, not their contents.
        return "ScanReport{scanId=" + scanId + ", valuableId=" + valuableId + ", status=" + status + ", frames=" + frames.size() + '}';
    }
}
