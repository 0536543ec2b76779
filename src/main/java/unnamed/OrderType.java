/*
 * Sends a confirmed ticket order to the server. fillPayload writes the order into the request
 * body, the payload builder settles a successful reply, and the callbacks set in the constructor
 * route failures. Every outcome reaches the screen on the main thread, and the order's key ties it
 * to the entries OrderManager keeps.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a confirmed ticket order to the server; its outcome goes to the listener (success) or to
 * the request callback (each kind of failure).
 */
public class OrderType extends BaseOrderTask {
    public static final String SHOPPING_ORDER = "SHOPPING_ORDER";

    public final Listener listener;
    public final RequestCallback callback;
    public final Order order;

    /** Hears of an order the server took. */
    public interface Listener {
        default void onOrdered(Order order, JSONObject response) {
        }
    }

    public OrderType(Context context, Listener listener, RequestCallback callback, Order order) {
        super(context, new RequestOptions());
        this.listener = listener;
        this.callback = callback;
        this.order = order;
        // Replies come on the request queue's thread; the screen hears them on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Maps each failure onto the callback: a timeout counts as a network error, an OLD_VERSION
        // server code asks for an update, other server codes pass through with their details, and
        // an unreadable reply is fatal.
        this.requestCallbacks = new RequestCallbacks() {
            @Override
            public void onNetworkError() {
                main.post(callback::onNetworkError);
            }

            @Override
            public void onTimeout() {
                main.post(callback::onNetworkError);
            }

            @Override
            public void onServerError(String errorCode, String message, String detail, Bundle extras) {
                ErrorCodes.Code code = ErrorCodes.Code.fromJson(errorCode);
                if (code == ErrorCodes.Code.OLD_VERSION) {
                    main.post(callback::onUpdateRequired);
                } else {
                    main.post(() -> callback.onError(errorCode, message, detail, extras));
                }
            }

            @Override
            public void onParseError() {
                main.post(callback::onFatalError);
            }
        };
    }

    @Override
    public void fillPayload(JSONObject requestBody) throws JSONException {
        // For example, uuid "a1", amount 12.5, currency "CZK" and the box unchecked give
        // {"order":{"uuid":"a1","amount":12.5,"currency":"CZK","remember_card":false}}.
        JSONObject json = new JSONObject();
        json.put("uuid", order.uuid);
        json.put("amount", order.amount);
        json.put("currency", order.currency);
        json.put("remember_card", order.settings.checked);
        requestBody.put("order", json);
    }

    @Override
    public PayloadBuilder createPayloadBuilder() {
        return new PayloadBuilder() {
            @Override
            public void handleResponse(JSONObject response) {
                OrderManager manager = OrderManager.getInstance(context);
                // The key leaves running at once, on the reply thread and under the manager's
                // lock; dropping the kept order and telling the listener wait for the main thread.
                OrderManager.finish(manager, order);
                new Handler(Looper.getMainLooper()).post(() -> {
                    manager.orders.remove(order.getKey(context));
                    listener.onOrdered(order, response);
                });
            }
        };
    }

    @Override
    public String getLogName() {
        return "ORDER";
    }

    @Override
    public String getCacheKey() {
        // This is the same "ORDER"+uuid key that OrderManager uses for its entries.
        return order.getKey(context);
    }
}
