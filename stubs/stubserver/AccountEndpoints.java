package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the account part of the app's REST server: e-mail login with a confirmation link,
 * Facebook login, logout and the user profile, whose avatar this server serves. The login is kept
 * per device (the X-Device-Id header). Facebook's own sign-in cannot be had: a Facebook access
 * token is good when it was registered here with {@link #registerFacebookToken}.
 */
public final class AccountEndpoints {

    /** The state of the server installed last. */
    public static AccountEndpoints current;

    /** An e-mail the server sent: the address and the login link in it. */
    public static final class Mail {
        public final String to;
        public final String link;

        Mail(String to, String link) {
            this.to = to;
            this.link = link;
        }
    }

    private final StubServer server;
    /** Users by e-mail: nickname, avatar and whether the profile is complete. */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> facebookTokens = new HashMap<>();
    /** Pending e-mail logins: code from the link to the address. */
    private final Map<String, String> pendingCodes = new HashMap<>();
    /** The logged-in user's e-mail by device id. */
    public final Map<String, String> devices = new HashMap<>();
    public final List<Mail> outbox = new ArrayList<>();
    /** Push tokens by device id. */
    public final Map<String, String> pushTokens = new HashMap<>();
    /** The e-mails checked (an old login brought over), oldest first. */
    private final List<String> emailChecks = new ArrayList<>();
    /** Codes of the valuables refused, by device id. */
    public final Map<String, List<String>> refusedValuables = new HashMap<>();

    private AccountEndpoints(StubServer server) {
        this.server = server;
    }

    static void install(StubServer server) {
        AccountEndpoints endpoints = new AccountEndpoints(server);
        current = endpoints;
        server.route("POST", "/v3/user/login", endpoints::login);
        server.route("POST", "/v3/user/email-activation", endpoints::activate);
        server.route("POST", "/v3/user/email-check", endpoints::emailCheck);
        server.route("POST", "/v3/user/logout", endpoints::logout);
        server.route("POST", "/v3/user/profile", endpoints::profile);
        server.route("POST", "/v2/valuablerefusal", endpoints::refuseValuable);
        server.route("POST", "/v2/pushtoken", endpoints::registerPushToken);
    }

    /** A Facebook access token that logs in as the given e-mail. */
    public synchronized void registerFacebookToken(String token, String email) {
        facebookTokens.put(token, email);
    }

    /** The user with this e-mail, made on first use; complete when it has a nickname. */
    public synchronized JSONObject user(String email) throws JSONException {
        JSONObject user = users.get(email);
        if (user == null) {
            user = new JSONObject()
                    .put("nickname", JSONObject.NULL)
                    .put("identities", new JSONArray().put(new JSONObject().put("type", "email").put("email", email)))
                    .put("is_complete", false);
            users.put(email, user);
        }
        return user;
    }

    public synchronized void setNickname(String email, String nickname) throws JSONException {
        user(email).put("nickname", nickname).put("is_complete", nickname != null);
    }

    /** The user's avatar: a picture that this server serves under the given name. */
    public synchronized void setAvatar(String email, String name) throws JSONException {
        user(email).put("avatar", new JSONObject().put("source", server.baseUrl() + "images/" + name + ".png"));
    }

    /** The bank account where the user's winnings go, as the profile gives it. */
    public synchronized void setBankAccount(String email, String prefix, String number, String bankCode) throws JSONException {
        user(email).put("bank_account", new JSONObject().put("prefix", prefix).put("number", number).put("bank_code", bankCode));
    }

    private synchronized StubServer.Reply login(StubServer.Call call) throws JSONException {
        JSONObject data = call.json().optJSONObject("data");
        String type = data == null ? null : data.optString("type", null);
        String token = data == null ? null : data.optString("token", null);
        if ("email".equals(type)) {
            if (token == null || !token.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return error(422, "Invalid e-mail address");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            pendingCodes.put(code, token);
            outbox.add(new Mail(token, server.baseUrl() + "email-login/" + code));
            return loginReply(UUID.randomUUID().toString(), null);
        }
        if ("facebook".equals(type)) {
            String email = token == null ? null : facebookTokens.get(token);
            if (email == null) {
                return error(401, "Facebook login failed");
            }
            devices.put(deviceId(call), email);
            return loginReply(null, user(email));
        }
        return error(400, "Unknown login type");
    }

    private synchronized StubServer.Reply activate(StubServer.Call call) throws JSONException {
        JSONObject data = call.json().optJSONObject("data");
        String code = data == null ? null : data.optString("code", null);
        String email = code == null ? null : pendingCodes.remove(code);
        if (email == null) {
            return error(404, "The login link is not valid");
        }
        devices.put(data.optString("device_id", deviceId(call)), email);
        return loginReply(null, user(email));
    }

    private synchronized StubServer.Reply emailCheck(StubServer.Call call) throws JSONException {
        JSONObject data = call.json().optJSONObject("data");
        String email = data == null ? null : data.optString("email", null);
        emailChecks.add(email);
        if (email == null || !users.containsKey(email)) {
            return error(404, "Unknown e-mail");
        }
        devices.put(deviceId(call), email);
        return loginReply(null, user(email));
    }

    private synchronized StubServer.Reply logout(StubServer.Call call) throws JSONException {
        if (devices.remove(deviceId(call)) == null) {
            return StubServer.Reply.json(401, new JSONObject());
        }
        return StubServer.Reply.json(200, new JSONObject());
    }

    private synchronized StubServer.Reply profile(StubServer.Call call) throws JSONException {
        String email = devices.get(deviceId(call));
        if (email == null) {
            return StubServer.Reply.json(401, new JSONObject());
        }
        return StubServer.Reply.json(200, new JSONObject().put("data", user(email)));
    }

    private synchronized StubServer.Reply refuseValuable(StubServer.Call call) throws JSONException {
        JSONObject body = call.json();
        String code = body.optString("code", null);
        if (code == null || code.isEmpty()) {
            return StubServer.Reply.json(400, new JSONObject().put("error_code", "400").put("message", "No valuable code"));
        }
        refusedValuables.computeIfAbsent(body.optString("device_id", ""), k -> new ArrayList<>()).add(code);
        return StubServer.Reply.json(200, new JSONObject().put("code", code).put("refused", true));
    }

    private synchronized StubServer.Reply registerPushToken(StubServer.Call call) throws JSONException {
        JSONObject body = call.json();
        String token = body.optString("notification_token", "");
        String device = body.optString("device_id", "");
        if (token.isEmpty() || device.isEmpty()) {
            return error(400, "No push token or device");
        }
        pushTokens.put(device, token);
        return StubServer.Reply.json(200, new JSONObject());
    }

    /** The codes of the valuables this device has refused so far, oldest first. */
    public synchronized List<String> refused(String deviceId) {
        return new ArrayList<>(refusedValuables.getOrDefault(deviceId, new ArrayList<>()));
    }

    /** The e-mails checked so far, oldest first. */
    public synchronized List<String> emailChecks() {
        return new ArrayList<>(emailChecks);
    }

    /** The logged-in user's e-mail on the calling device, or null. */
    public synchronized String loggedIn(String deviceId) {
        return devices.get(deviceId);
    }

    private static String deviceId(StubServer.Call call) {
        return call.header("X-Device-Id");
    }

    private static StubServer.Reply loginReply(String sessionToken, JSONObject user) throws JSONException {
        JSONObject login = new JSONObject()
                .put("session_token", sessionToken == null ? JSONObject.NULL : sessionToken)
                .put("user", user == null ? JSONObject.NULL : user);
        return StubServer.Reply.json(200, new JSONObject().put("data", new JSONObject().put("data", login)));
    }

    /** An error the app shows: the server answers 200 with an error object. */
    static StubServer.Reply error(int code, String message) throws JSONException {
        return StubServer.Reply.json(200, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }
}
