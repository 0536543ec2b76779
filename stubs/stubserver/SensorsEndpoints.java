package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sensors area's endpoints: the device event log upload (ErrorLogRequest) and the analytics
 * records that the Kinesis Firehose recorder submits, per stream.
 */
public final class SensorsEndpoints {
    /** Event log records received, by their id (uuid); a record sent again replaces itself. */
    public static final Map<String, JSONObject> deviceLog = new LinkedHashMap<>();
    /** Analytics records received, per stream, in order (each one the JSON text the app saved). */
    public static final Map<String, List<JSONObject>> firehose = new LinkedHashMap<>();
    /** While set, the event log upload answers a server error. */
    public static volatile boolean deviceLogDown;

    static void install(StubServer server) {
        ValuablesEndpoints valuables = ValuablesEndpoints.current;
        server.route("POST", "/v2/device_log", call -> {
            if (deviceLogDown) {
                return StubServer.Reply.json(503, new JSONObject().put("error_code", "unavailable").put("message", "try later"));
            }
            JSONArray messages = call.json().optJSONArray("log_messages");
            if (messages == null) {
                return StubServer.Reply.json(400, new JSONObject().put("error_code", "general").put("message", "log_messages missing"));
            }
            synchronized (deviceLog) {
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    String id = message.optString("id", "anonymous-" + deviceLog.size());
                    deviceLog.put(id, message);
                    valuables.logged(message);
                }
            }
            return StubServer.Reply.json(200, new JSONObject().put("received", messages.length()));
        });
        server.route("POST", "/firehose/*", call -> {
            String stream = call.path.substring("/firehose/".length());
            JSONArray records = call.json().getJSONArray("records");
            synchronized (firehose) {
                List<JSONObject> list = firehose.computeIfAbsent(stream, k -> new ArrayList<>());
                for (int i = 0; i < records.length(); i++) {
                    list.add(new JSONObject(records.getString(i)));
                }
            }
            return StubServer.Reply.json(200, new JSONObject().put("received", records.length()));
        });
    }
}
