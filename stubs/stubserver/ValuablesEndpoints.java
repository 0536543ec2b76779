package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the valuables part of the app's REST server: it keeps valuables by code with their
 * status, hands a valuable out by its download link, keeps each device's pending autodownloads
 * (listed in every v3 reply until downloaded), answers status requests for codes, takes
 * cashback requests and scratch card results, and serves the images (the valuables', avatars,
 * offers' and contests': a plain square whose colour comes from the image's name).
 */
public final class ValuablesEndpoints {

    /** The state of the server installed last. */
    public static ValuablesEndpoints current;

    private final StubServer server;
    /** Stored valuables by code, as the download hands them out. */
    public final Map<String, JSONObject> valuables = new LinkedHashMap<>();
    /** Each valuable's status key ("active", "used", "expired", "redeemed", ...) by code. */
    public final Map<String, String> statuses = new LinkedHashMap<>();
    /** Codes whose cashback request arrived. */
    public final Map<String, Integer> cashbackRequests = new LinkedHashMap<>();
    /** Scratch card results by valuable code: the prize id reported. */
    public final Map<String, Integer> scratchResults = new LinkedHashMap<>();

    private ValuablesEndpoints(StubServer server) {
        this.server = server;
    }

    static void install(StubServer server) {
        ValuablesEndpoints endpoints = new ValuablesEndpoints(server);
        current = endpoints;
        server.valuables = endpoints;
        server.route("GET", "/v3/valuable/download/*", endpoints::download);
        server.route("POST", "/v3/valuable/status", endpoints::status);
        server.route("POST", "/v3/valuable/cashback", endpoints::cashback);
        server.route("POST", "/v2/scratch_card", endpoints::scratchCard);
        server.route("POST", "/v2/valuable_variants", endpoints::variants);
        server.route("GET", "/images/*", endpoints::image);
    }

    /** The variants (each its id and venue) of the valuables with a variants checksum, by that checksum. */
    public final Map<String, JSONArray> variants = new LinkedHashMap<>();

    private synchronized StubServer.Reply variants(StubServer.Call call) throws JSONException {
        JSONArray list = variants.get(call.json().optString("variants_checksum"));
        return StubServer.Reply.json(200, new JSONObject().put("data", list == null ? new JSONArray() : list));
    }

    /** Per device (the X-Device-Id header): the valuables handed out with every reply, by code, until downloaded. */
    private final Map<String, Map<String, JSONObject>> autodownloads = new LinkedHashMap<>();

    /** Hands the valuable with this code to the device: every reply to it lists the valuable until it is downloaded. */
    public synchronized void addAutodownload(String deviceId, String code) throws JSONException {
        JSONObject valuable = valuables.get(code);
        autodownloads.computeIfAbsent(String.valueOf(deviceId), device -> new LinkedHashMap<>()).put(code, new JSONObject()
                .put("code", code).put("name", valuable == null ? null : valuable.optString("name"))
                .put("download_link", downloadLink(code)).put("is_gift", false));
    }

    /** A JSON object reply with the device's pending autodownloads, which every v3 reply carries. */
    synchronized StubServer.Reply withAutodownloads(StubServer.Call call, StubServer.Reply reply) throws JSONException {
        if (!reply.contentType.startsWith("application/json") || reply.body.length == 0 || reply.body[0] != '{') {
            return reply;
        }
        Map<String, JSONObject> pending = autodownloads.get(String.valueOf(call.header("X-Device-Id")));
        return StubServer.Reply.json(reply.status, new JSONObject(new String(reply.body, java.nio.charset.StandardCharsets.UTF_8))
                .put("autodownload", new JSONArray(pending == null ? java.util.List.of() : pending.values())));
    }

    /** Stores a valuable (its JSON as the app parses it) with status "active". */
    public synchronized void add(JSONObject valuable) throws JSONException {
        String code = valuable.getString("code");
        valuables.put(code, valuable);
        statuses.put(code, "active");
    }

    public synchronized void setStatus(String code, String status) {
        statuses.put(code, status);
    }

    /** An event log record of a known valuable's use (valuable_invalidated) or expiry (valuable_expired) sets its status. */
    synchronized void logged(JSONObject record) {
        String type = record.optString("type");
        String status = "valuable_invalidated".equals(type) ? "used" : "valuable_expired".equals(type) ? "expired" : null;
        JSONObject data = record.optJSONObject("data");
        String code = data == null ? null : data.optString("code", null);
        if (status != null && statuses.containsKey(code)) {
            statuses.put(code, status);
        }
    }

    /** The link the app downloads the valuable with this code from. */
    public String downloadLink(String code) {
        return server.baseUrl() + "v3/valuable/download/" + code;
    }

    /** The JSON of an image with this hash, served by this server. */
    public JSONObject image(String hash) throws JSONException {
        return new JSONObject().put("hash", hash).put("url", server.baseUrl() + "images/" + hash + ".png");
    }

    /**
     * A valid valuable of the given type with the compulsory fields: a date a year ahead, an image
     * and an organizer with a logo.
     */
    public JSONObject valuable(String code, String type, String name) throws JSONException {
        JSONObject organizer = new JSONObject()
                .put("name", "Organizer of " + name)
                .put("image_type", "logo")
                .put("image", image("logo-" + code))
                .put("links", new JSONArray());
        return new JSONObject()
                .put("code", code)
                .put("type", type)
                .put("name", name)
                .put("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                        .format(new java.util.Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)))
                .put("status", "valid")
                .put("can_return", false)
                .put("image", image("image-" + code))
                .put("organizer", organizer);
    }

    private synchronized StubServer.Reply download(StubServer.Call call) throws JSONException {
        String code = call.path.substring(call.path.lastIndexOf('/') + 1);
        JSONObject valuable = valuables.get(code);
        if (valuable == null) {
            // As every v3 error: a 200 with an error object, which the app's BaseResponse reads.
            return StubServer.Reply.json(200, new JSONObject()
                    .put("error", new JSONObject().put("code", 404).put("message", "Unknown valuable code: " + code)));
        }
        Map<String, JSONObject> pending = autodownloads.get(String.valueOf(call.header("X-Device-Id")));
        if (pending != null) {
            pending.remove(code);
        }
        return StubServer.Reply.json(200, new JSONObject()
                .put("data", new JSONArray().put(new JSONObject().put("valuable", valuable))));
    }

    private synchronized StubServer.Reply status(StubServer.Call call) throws JSONException {
        JSONArray codes = call.json().getJSONArray("codes");
        JSONArray data = new JSONArray();
        for (int i = 0; i < codes.length(); i++) {
            String code = codes.getString(i);
            String status = statuses.get(code);
            if (status != null) {
                data.put(new JSONObject().put("data", new JSONObject().put("code", code).put("status", status)));
            }
        }
        return StubServer.Reply.json(200, new JSONObject().put("data", data));
    }

    private synchronized StubServer.Reply cashback(StubServer.Call call) throws JSONException {
        String code = call.json().getString("code");
        if (!valuables.containsKey(code)) {
            return StubServer.Reply.json(404, new JSONObject().put("error_code", "404").put("message", "Unknown valuable code: " + code));
        }
        cashbackRequests.merge(code, 1, Integer::sum);
        return StubServer.Reply.json(200, new JSONObject());
    }

    private synchronized StubServer.Reply scratchCard(StubServer.Call call) throws JSONException {
        JSONObject body = call.json();
        String code = body.getString("code");
        if (!valuables.containsKey(code)) {
            return StubServer.Reply.json(404, new JSONObject().put("error_code", "404").put("message", "Unknown valuable code: " + code));
        }
        scratchResults.put(code, body.optInt("prize_id", -1));
        return StubServer.Reply.json(200, new JSONObject().put("data", new JSONArray()));
    }

    private StubServer.Reply image(StubServer.Call call) throws IOException {
        String hash = call.path.substring(call.path.lastIndexOf('/') + 1);
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(hash.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return StubServer.Reply.bytes(200, "image/png", out.toByteArray());
    }
}
