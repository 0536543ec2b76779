package stubserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The start area's endpoints: the general terms the user agreed to (AgreementRequest).
 */
final class StartEndpoints {
    /** Versions of the general terms agreed to, in order. */
    static final List<String> agreedVersions = new ArrayList<>();

    static void install(StubServer server) {
        server.route("POST", "/v3/user/agreement", call -> {
            String version = call.json().optString("version", null);
            if (version == null || version.isEmpty()) {
                return StubServer.Reply.json(400, new JSONObject().put("error_code", "general").put("message", "version missing"));
            }
            synchronized (agreedVersions) {
                agreedVersions.add(version);
            }
            return StubServer.Reply.json(200, new JSONObject().put("version", version));
        });
    }
}
