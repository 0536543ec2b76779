package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The friends endpoints of the server stand-in: the friends list (v3/friends), adding, answering and
 * removing friends, and gifting a valuable to a friend (v3/valuable/gift, listed by
 * v3/valuable/gifted). Each device (the X-Device-Id header) has its own friends, seeded on first
 * use with two friends, one request to answer and one request waiting for an answer (a test adds
 * another user's request with addRequest). The beer
 * screen's structure (v3/shopping/structure: a beer, the offers part's offers and a contest as
 * its main offers, and the beer sections) and the beer places nearest to a location (v3/places)
 * are served here too.
 */
public final class FriendsEndpoints {

    /** The users that can be found by nickname: id to nickname and experience points. */
    private static final String[][] USERS = {
            {"u-anna", "anna", "120"}, {"u-bob", "bob", "80"}, {"u-cyril", "cyril", "40"},
            {"u-dana", "dana", "10"}, {"u-eva", "eva", "300"}};

    /** Per device: user id to its relation (accepted, pending, request). */
    private final Map<String, Map<String, String>> relations = new LinkedHashMap<>();
    /** Per device: valuable id to the gift (friend and message). */
    private final Map<String, Map<String, JSONObject>> gifts = new LinkedHashMap<>();

    public static FriendsEndpoints current;

    static void install(StubServer server) {
        FriendsEndpoints endpoints = new FriendsEndpoints(OffersEndpoints.current);
        current = endpoints;
        server.route("POST", "/v3/friends", endpoints::list);
        server.route("POST", "/v3/friends/add", endpoints::add);
        server.route("POST", "/v3/friends/answer", endpoints::answer);
        server.route("POST", "/v3/friends/remove", endpoints::remove);
        server.route("POST", "/v3/valuable/gift", endpoints::gift);
        server.route("POST", "/v3/valuable/gifted", endpoints::gifted);
        server.route("POST", "/v3/shopping/structure", call -> endpoints.structure());
        server.route("POST", "/v3/places", endpoints::places);
    }

    /** Another user asks the device's user to be friends, as that user's app would. */
    public synchronized void addRequest(String deviceId, String userId) {
        relationsOf(deviceId).put(userId, "request");
    }

    private Map<String, String> relationsOf(StubServer.Call call) {
        return relationsOf(String.valueOf(call.header("X-Device-Id")));
    }

    private Map<String, String> relationsOf(String deviceId) {
        return relations.computeIfAbsent(deviceId, device -> {
            Map<String, String> seeded = new LinkedHashMap<>();
            seeded.put("u-anna", "accepted");
            seeded.put("u-bob", "accepted");
            seeded.put("u-cyril", "request");
            seeded.put("u-dana", "pending");
            return seeded;
        });
    }

    private synchronized StubServer.Reply list(StubServer.Call call) throws JSONException {
        JSONArray friends = new JSONArray();
        for (Map.Entry<String, String> relation : relationsOf(call).entrySet()) {
            String[] user = user(relation.getKey());
            JSONObject friend = new JSONObject().put("id", user[0]).put("nickname", user[1])
                    .put("xp", Integer.parseInt(user[2])).put("status", relation.getValue());
            if (relation.getValue().equals("request")) {
                friend.put("friend_request_id", "fr-" + user[0]);
            }
            friends.put(friend);
        }
        return ok(new JSONObject().put("data", new JSONObject().put("friends", friends)));
    }

    private synchronized StubServer.Reply add(StubServer.Call call) throws JSONException {
        String nickname = call.json().optString("nickname");
        String[] found = null;
        for (String[] user : USERS) {
            if (user[1].equalsIgnoreCase(nickname)) {
                found = user;
            }
        }
        if (found == null) {
            return error(404, "No user goes by this nickname");
        }
        Map<String, String> mine = relationsOf(call);
        if (mine.containsKey(found[0])) {
            return error(409, "This user is already in your friends list");
        }
        mine.put(found[0], "pending");
        return ok(new JSONObject());
    }

    private synchronized StubServer.Reply answer(StubServer.Call call) throws JSONException {
        JSONObject body = call.json();
        String requestId = body.optString("friend_request_id");
        Map<String, String> mine = relationsOf(call);
        String userId = requestId.startsWith("fr-") ? requestId.substring(3) : null;
        if (userId == null || !"request".equals(mine.get(userId))) {
            return error(404, "This friend request is no longer open");
        }
        if (body.optBoolean("accept")) {
            mine.put(userId, "accepted");
        } else {
            mine.remove(userId);
        }
        return ok(new JSONObject());
    }

    private synchronized StubServer.Reply remove(StubServer.Call call) throws JSONException {
        String userId = call.json().optString("user_id");
        Map<String, String> mine = relationsOf(call);
        if (!"accepted".equals(mine.get(userId))) {
            return error(404, "This user is not your friend");
        }
        mine.remove(userId);
        return ok(new JSONObject());
    }

    private synchronized StubServer.Reply gift(StubServer.Call call) throws JSONException {
        JSONObject body = call.json();
        String valuableId = body.optString("valuable_id");
        String friendId = body.optString("friend_id");
        if (!"accepted".equals(relationsOf(call).get(friendId))) {
            return error(404, "A valuable can only be gifted to a friend");
        }
        Map<String, JSONObject> mine = gifts.computeIfAbsent(String.valueOf(call.header("X-Device-Id")), device -> new LinkedHashMap<>());
        if (mine.containsKey(valuableId)) {
            return error(409, "This valuable has already been gifted");
        }
        mine.put(valuableId, new JSONObject().put("valuable_id", valuableId).put("friend_id", friendId)
                .put("message", body.optString("message", "")));
        return ok(new JSONObject());
    }

    private synchronized StubServer.Reply gifted(StubServer.Call call) throws JSONException {
        JSONArray list = new JSONArray();
        Map<String, JSONObject> mine = gifts.get(String.valueOf(call.header("X-Device-Id")));
        if (mine != null) {
            for (JSONObject gift : mine.values()) {
                list.put(gift);
            }
        }
        return ok(new JSONObject().put("data", new JSONObject().put("gifted", list)));
    }

    /** Beer places: id, name, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"p-medvidek", "U Medvidku", 50.0822, 14.4178}, {"p-tygr", "U Zlateho tygra", 50.0857, 14.4186},
            {"p-fleku", "U Fleku", 50.0785, 14.4179}, {"p-brno", "Pegas Brno", 49.1951, 16.6068}};

    /** The offers part of the server, whose offers are among the structure's main offers. */
    private final OffersEndpoints offers;

    private FriendsEndpoints(OffersEndpoints offers) {
        this.offers = offers;
    }

    private synchronized StubServer.Reply structure() throws JSONException {
        JSONArray mainOffers = offers.addMainOffers(new JSONArray()
                .put(new JSONObject().put("offer", new JSONObject().put("id", "o-pilsner").put("name", "Pilsner 0.5 l").put("btn_get_title", "Buy")
                        .put("price", 39).put("currency", "CZK"))))
                .put(new JSONObject().put("contest", new JSONObject().put("id", "summer-contest").put("name", "Summer festival contest")
                        .put("date_add", "2026-12-01").put("date_end", "2099-12-31").put("btn_get_title", "Take part")));
        JSONArray sections = new JSONArray()
                .put(new JSONObject().put("id", "s-beers").put("title", "Beers").put("items", new JSONArray()
                        .put(new JSONObject().put("id", "i-lager").put("title", "Lager").put("badge", 2))
                        .put(new JSONObject().put("id", "i-ale").put("title", "Ale"))));
        return ok(new JSONObject().put("data", new JSONObject().put("data",
                new JSONObject().put("main_offers", mainOffers).put("sections", sections))));
    }

    /**
     * The places within 10 km of the given location, nearest first, each titled with its distance.
     */
    private synchronized StubServer.Reply places(StubServer.Call call) throws JSONException {
        JSONObject body = call.json();
        double latitude = body.getDouble("latitude");
        double longitude = body.getDouble("longitude");
        java.util.List<Object[]> near = new java.util.ArrayList<>();
        for (Object[] place : PLACES) {
            double meters = distance(latitude, longitude, (Double) place[2], (Double) place[3]);
            if (meters <= 10000) {
                near.add(new Object[]{place[0], place[1], meters});
            }
        }
        near.sort((a, b) -> Double.compare((Double) a[2], (Double) b[2]));
        JSONArray items = new JSONArray();
        for (Object[] place : near) {
            items.put(new JSONObject().put("id", place[0]).put("title", place[1] + " (" + Math.round((Double) place[2]) + " m)"));
        }
        return ok(new JSONObject().put("data", new JSONObject().put("id", "s-places").put("title", "Nearby").put("items", items)));
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String[] user(String id) {
        for (String[] user : USERS) {
            if (user[0].equals(id)) {
                return user;
            }
        }
        throw new IllegalStateException("unknown user " + id);
    }

    private static StubServer.Reply ok(JSONObject body) {
        return StubServer.Reply.json(200, body);
    }

    /** The v3 API reports refusals in the body's error field. */
    private static StubServer.Reply error(int code, String message) throws JSONException {
        return StubServer.Reply.json(200, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }
}
