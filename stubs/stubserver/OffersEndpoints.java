package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's REST server, offers and payments part: the offers list and detail, the
 * user's credit, the top-up options, payments and shopping orders, with their state in memory.
 * A payment in credits (CTC) lowers the credit at once; a payment in money goes through the
 * payment gateway, whose stand-in page answers unpaid: only a test marks it paid ({@link #markPaid}),
 * and a paid top-up raises the credit. A paid offer's valuable goes to the payer's autodownloads.
 * An offer whose countdown has passed is no longer served.
 */
public final class OffersEndpoints {

    /** The state of the last started server. */
    public static volatile OffersEndpoints current;

    final Map<String, JSONObject> offers = new LinkedHashMap<>();
    final Map<String, JSONObject> topUps = new LinkedHashMap<>();
    final Map<String, JSONObject> payments = new LinkedHashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** The device that started each payment, by payment id. */
    final Map<String, String> payers = new LinkedHashMap<>();
    ValuablesEndpoints valuables;
    int credit = 50;
    int nextPayment = 1;
    /** Where this server serves the offers' and top-ups' pictures. */
    private final String images;

    static void install(StubServer server) {
        OffersEndpoints state = new OffersEndpoints(server.baseUrl() + "images/");
        current = state;
        server.route("GET", "/v3/shopping/offers", call -> state.offerList());
        server.route("GET", "/v3/shopping/offers/*", call -> state.offerDetail(call.path.substring("/v3/shopping/offers/".length())));
        server.route("GET", "/v3/user/credit", call -> state.creditReply());
        server.route("POST", "/v3/credit/top-up-options", call -> state.topUpOptions());
        server.route("POST", "/v3/payment", call -> state.pay(server, call.json(), call.header("X-Device-Id")));
        server.route("GET", "/v3/payment/*", call -> state.paymentStatus(call.path.substring("/v3/payment/".length())));
        server.route("GET", "/gateway/*", call -> StubServer.Reply.bytes(200, "text/html; charset=utf-8",
                "<html><body>Payment gateway stand-in: not paid.</body></html>".getBytes()));
        server.route("POST", "/v2/shopping_order", call -> state.order(call.json()));
        server.route("POST", "/v2/order", call -> state.order(call.json()));
        // Each offer's download code hands out its valuable (installed after the valuables part).
        ValuablesEndpoints valuables = ValuablesEndpoints.current;
        state.valuables = valuables;
        try {
            for (JSONObject offer : state.offers.values()) {
                valuables.add(valuables.valuable(offer.getString("download_code"), "COUPON", offer.getString("name")));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds the offers as the beer screen's structure lists them: main offers, each {"offer": ...}. */
    synchronized JSONArray addMainOffers(JSONArray list) throws org.json.JSONException {
        for (JSONObject offer : offers.values()) {
            if (!ended(offer)) {
                list.put(new JSONObject().put("offer", offer));
            }
        }
        return list;
    }

    private OffersEndpoints(String images) {
        this.images = images;
        try {
            offer("free-coupon", "Free coffee", null, null, null, 0);
            offer("cheap-coupon", "Discount 20 %", 20.0, "CTC", null, 0);
            offer("expensive-coupon", "Dinner for two", 500.0, "CTC", null, 0);
            offer("beer-18", "Free beer", null, null, 18, 0);
            offer("countdown-coupon", "Lunch menu", 10.0, "CTC", null, 3 * 24 * 3600 * 1000L);
            offer("paid-coupon", "Cinema ticket", 149.0, "CZK", null, 0);
            topUp("top-up-100", "100 credits", 100, 99.0);
            topUp("top-up-500", "500 credits", 500, 449.0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void offer(String id, String name, Double price, String currency, Integer minAge, long countdownIn) throws Exception {
        JSONObject offer = new JSONObject()
                .put("id", id)
                .put("name", name)
                .put("subtitle", "Offer " + name)
                .put("image", new JSONObject().put("source", images + id + ".png"))
                .put("shopping_id", "shop-" + id)
                .put("download_code", "code-" + id)
                .put("limit", 100.0)
                .put("btn_get_title", price == null ? "Get" : "Buy")
                .put("object_type", "coupon")
                .put("restrictions", minAge == null ? new JSONArray() : new JSONArray().put(new JSONObject().put("min_age", minAge)));
        if (price != null) {
            offer.put("price", price).put("currency", currency);
        }
        offers.put(id, offer);
        if (countdownIn > 0) {
            endIn(id, countdownIn);
        }
    }

    private static final String COUNTDOWN_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Sets the offer's countdown to end this many milliseconds from now. */
    public synchronized void endIn(String id, long millis) throws Exception {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(COUNTDOWN_FORMAT, java.util.Locale.ENGLISH);
        offers.get(id).put("countdown", format.format(new java.util.Date(System.currentTimeMillis() + millis)));
    }

    /** Whether the offer's countdown has passed. */
    private static boolean ended(JSONObject offer) {
        String countdown = offer.optString("countdown", null);
        return countdown != null && new java.text.SimpleDateFormat(COUNTDOWN_FORMAT, java.util.Locale.ENGLISH)
                .parse(countdown, new java.text.ParsePosition(0)).getTime() <= System.currentTimeMillis();
    }

    private void topUp(String shoppingId, String text, int credits, double price) throws Exception {
        topUps.put(shoppingId, new JSONObject()
                .put("shopping_id", shoppingId)
                .put("text", text)
                .put("credit", credits)
                .put("price", price)
                .put("currency", "CZK")
                .put("image", new JSONObject().put("source", images + shoppingId + ".png")));
    }

    private static StubServer.Reply data(Object data) throws Exception {
        return StubServer.Reply.json(200, new JSONObject().put("data", data));
    }

    private static StubServer.Reply error(int code, String message) throws Exception {
        return StubServer.Reply.json(200, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }

    synchronized StubServer.Reply offerList() throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject offer : offers.values()) {
            if (!ended(offer)) {
                list.put(offer);
            }
        }
        return data(list);
    }

    synchronized StubServer.Reply offerDetail(String id) throws Exception {
        JSONObject offer = offers.get(id);
        if (offer == null || ended(offer)) {
            return error(404, "Offer not found");
        }
        JSONObject detail = new JSONObject(offer.toString())
                .put("fulltext", "About " + offer.getString("name"))
                .put("has_places", false)
                .put("expiration", new JSONObject().put("type", "period").put("time", "30"))
                .put("links", new JSONArray().put(new JSONObject().put("type", "share").put("name", "Share").put("url", "http://127.0.0.1/offers/" + id)));
        return data(detail);
    }

    synchronized StubServer.Reply creditReply() throws Exception {
        return data(new JSONObject().put("credit", credit));
    }

    synchronized StubServer.Reply topUpOptions() throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject option : topUps.values()) {
            list.put(new JSONObject().put("data", option));
        }
        return data(list);
    }

    /** Pays for an offer (in credits at once) or starts a payment through the gateway. */
    synchronized StubServer.Reply pay(StubServer server, JSONObject body, String deviceId) throws Exception {
        String shoppingId = body.optString("shopping_id");
        JSONObject offer = null;
        for (JSONObject candidate : offers.values()) {
            if (shoppingId.equals(candidate.optString("shopping_id"))) {
                offer = candidate;
            }
        }
        JSONObject topUp = topUps.get(shoppingId);
        if (offer == null && topUp == null) {
            return error(404, "Unknown shopping id");
        }
        String id = "pay-" + nextPayment++;
        JSONObject payment = new JSONObject().put("payment_id", id).put("shopping_id", shoppingId);
        if (offer != null && "CTC".equals(offer.optString("currency"))) {
            int price = (int) offer.getDouble("price");
            if (credit < price) {
                return error(402, "Not enough credit");
            }
            credit -= price;
            payment.put("status", "PAID");
            valuables.addAutodownload(deviceId, offer.getString("download_code"));
        } else {
            payment.put("status", "PENDING").put("url", server.baseUrl() + "gateway/" + id)
                    .put("credit_topped_up", topUp != null ? topUp.getInt("credit") : 0);
        }
        payments.put(id, payment);
        payers.put(id, deviceId);
        return data(new JSONObject(payment.toString()).put("credit", credit));
    }

    synchronized StubServer.Reply paymentStatus(String id) throws Exception {
        JSONObject payment = payments.get(id);
        if (payment == null) {
            return error(404, "Unknown payment");
        }
        return data(new JSONObject(payment.toString()).put("credit", credit));
    }

    /** The gateway's answer for a payment: only tests call this. A paid top-up adds its credits, a paid offer hands over its valuable. */
    public synchronized void markPaid(String paymentId) throws Exception {
        JSONObject payment = payments.get(paymentId);
        if (payment != null && "PENDING".equals(payment.getString("status"))) {
            payment.put("status", "PAID");
            credit += payment.optInt("credit_topped_up");
            for (JSONObject offer : offers.values()) {
                if (payment.getString("shopping_id").equals(offer.optString("shopping_id"))) {
                    valuables.addAutodownload(payers.get(paymentId), offer.getString("download_code"));
                }
            }
        }
    }

    /** The order the server took under this uuid, or null. */
    public synchronized JSONObject orderOf(String uuid) {
        return orders.get(uuid);
    }

    public synchronized int credit() {
        return credit;
    }

    /**
     * A shopping or ticket order, as the old JSON API takes it ({"order": {"uuid", ...}}): known
     * once, then its reservation has expired (HTTP 410 with the error code, title and text).
     */
    synchronized StubServer.Reply order(JSONObject body) throws Exception {
        String uuid = body.getJSONObject("order").optString("uuid");
        if (orders.containsKey(uuid)) {
            return StubServer.Reply.json(410, new JSONObject().put("error_code", "reservation_expired")
                    .put("message", "Reservation expired").put("detail", "The reservation of this order has expired."));
        }
        orders.put(uuid, body.getJSONObject("order"));
        return data(new JSONObject().put("uuid", uuid).put("status", "ORDERED"));
    }
}
