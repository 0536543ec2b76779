/*
 * Each execute call builds and posts one request and routes its outcome. A body the task cannot
 * fill, or a reply its builder cannot parse, ends in onParseError. Volley errors are sorted into
 * timeout, parse, server and network callbacks. Every task shares one queue that starts on first
 * use.
 */
package unnamed;

import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the app's JSON API: the task fills a JSON body, which is posted to
 * {base URL}v2/{log name in lower case}; a reply is handed to the task's payload builder, and a
 * failure to its request callbacks. Replies are delivered on the queue's own thread; the queue
 * sends through OkHttpNetwork.
 */
public abstract class BaseOrderTask {
    /**
     * Shared by every task; getQueue builds it on its first call.
     */
    public static RequestQueue queue;

    public final Context context;
    public final RequestOptions options;
    /**
     * May stay null; failures are then dropped silently, while replies still reach the payload
     * builder.
     */
    public RequestCallbacks requestCallbacks;

    public BaseOrderTask(Context context, RequestOptions options) {
        this.context = context;
        this.options = options;
    }

    public abstract void fillPayload(JSONObject requestBody) throws JSONException;

    public abstract PayloadBuilder createPayloadBuilder();

    public abstract String getLogName();

    /**
     * The key becomes the request's tag, so the queue's cancelAll can drop every request that
     * carries it.
     */
    public abstract String getCacheKey();

    public RetryPolicy getRetryPolicy() {
        return new DefaultRetryPolicy();
    }

    public static synchronized RequestQueue getQueue() {
        if (queue == null) {
            // The queue has no cache, two network threads and one delivery thread. Replies and
            // errors therefore arrive one at a time, in order, off the main thread.
            queue = new RequestQueue(new NoCache(), new OkHttpNetwork(), 2,
                    new ExecutorDelivery(Executors.newSingleThreadExecutor()));
            queue.start();
        }
        return queue;
    }

    public String getUrl() {
        String base = RetrofitClient.baseUrl();
        // Locale.US keeps lowercasing independent of the device language. For example, a log name
        // of GetOrders gives {base}v2/getorders.
        return base + "v2/" + getLogName().toLowerCase(Locale.US);
    }

    public void execute() {
        JSONObject body = new JSONObject();
        try {
            fillPayload(body);
        } catch (JSONException e) {
            Log2.logException(e);
            if (requestCallbacks != null) {
                requestCallbacks.onParseError();
            }
            return;
        }
        // The builder is created before sending, so each request keeps its own builder.
        final PayloadBuilder payloadBuilder = createPayloadBuilder();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getUrl(), body,
                response -> {
                    try {
                        // Runs on the delivery thread, not the main thread.
                        payloadBuilder.handleResponse(response);
                    } catch (JSONException e) {
                        Log2.logException(e);
                        if (requestCallbacks != null) {
                            requestCallbacks.onParseError();
                        }
                    }
                },
                this::onVolleyError);
        request.setRetryPolicy(getRetryPolicy());
        // Caching is switched off, matching the queue's NoCache.
        request.setShouldCache(false);
        request.setTag(getCacheKey());
        getQueue().add(request);
    }

    public void onVolleyError(VolleyError error) {
        RequestCallbacks callbacks = requestCallbacks;
        if (callbacks == null) {
            return;
        }
        NetworkResponse response = error.networkResponse;
        // Timeout and parse errors are checked before the response, so a timeout counts as a
        // timeout even when it carries a response.
        if (error instanceof TimeoutError) {
            callbacks.onTimeout();
        } else if (error instanceof ParseError) {
            callbacks.onParseError();
        } else if (response != null) {
            // The code starts as the HTTP status, for example "409". With a body of
            // {"error_code":"E12","message":"x"}, the result is code E12, message x and detail
            // null.
            String code = String.valueOf(response.statusCode);
            String message = null;
            String detail = null;
            try {
                JSONObject json = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
                code = json.optString("error_code", code);
                message = json.optString("message", null);
                detail = json.optString("detail", null);
            } catch (JSONException | RuntimeException ignored) {
                // a reply that is not JSON keeps the HTTP status as its code
            }
            // The Bundle handed over here is always empty.
            callbacks.onServerError(code, message, detail, new Bundle());
        } else {
            // No response and neither a timeout nor a parse error: reported as a network failure.
            callbacks.onNetworkError();
        }
    }
}
