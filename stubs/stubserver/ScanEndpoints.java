package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The object scan's endpoints: the neural networks to download (model and labels files, by
 * network id), the scan reports and scan completions received, and the names of the scan images
 * and recordings uploaded. The paths are this project's own: the first commit names none.
 */
public final class ScanEndpoints {
    /** Files of each network by id: "model" and "labels". */
    public static final Map<String, Map<String, byte[]>> networks = new LinkedHashMap<>();
    public static final List<JSONObject> reports = new ArrayList<>();
    public static final List<JSONObject> completions = new ArrayList<>();
    public static final List<String> uploads = new ArrayList<>();

    static void install(StubServer server) {
        server.route("GET", "/v3/neural-networks/*", call -> {
            String[] parts = call.path.split("/");
            if (parts.length < 5) {
                return StubServer.Reply.json(404, new JSONObject().put("error_code", "not_found"));
            }
            byte[] file;
            synchronized (networks) {
                Map<String, byte[]> network = networks.get(parts[3]);
                file = network == null ? null : network.get(parts[4]);
            }
            if (file == null) {
                return StubServer.Reply.json(404, new JSONObject().put("error_code", "not_found").put("message", "no such network file"));
            }
            return StubServer.Reply.bytes(200, "application/octet-stream", file);
        });
        server.route("POST", "/v3/object-recognition/scan-report", call -> {
            JSONObject report = call.json();
            synchronized (reports) {
                reports.add(report);
            }
            return StubServer.Reply.json(200, new JSONObject().put("scan_id", report.optString("scan_id")));
        });
        server.route("POST", "/v3/object-recognition/scan-completed", call -> {
            JSONObject completion = call.json();
            synchronized (completions) {
                completions.add(completion);
            }
            return StubServer.Reply.json(200, new JSONObject().put("valuable_id", completion.opt("valuable_id")).put("unlocked", true));
        });
        server.route("POST", "/v3/object-recognition/upload", call -> {
            synchronized (uploads) {
                uploads.add(call.body.length() + " bytes");
            }
            return StubServer.Reply.json(200, new JSONObject().put("received", true));
        });
    }
}
