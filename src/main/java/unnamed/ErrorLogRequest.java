/*
 * Request that uploads a batch of device log records as a JSON array under log_messages.
 * fillPayload turns each LogRecord into one object: type and datetime are always written, while
 * data, location, beacons and id are written only when non-null. Responses are handled by
 * LogPayloadBuilder. Every failure path of ErrorCallbackAdapter ends in the listener's onError.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorLogRequest extends BaseOrderTask {
    /**
     * Volley reads these arguments as a 60000 ms first timeout, one retry and a 1.0 multiplier, so
     * the retry waits 60000 + 60000 × 1.0 = 120000 ms.
     */
    public static final DefaultRetryPolicy RETRY_POLICY = new DefaultRetryPolicy(60000, 1, 1.0F);
    public final java.util.List<LogRecord> logs;
    public ErrorListener listener = null;

    /**
     * @param logs Logs to send
     * @param listener {@link ErrorListener} Listener for the result
     */
    public ErrorLogRequest(android.content.Context context, java.util.List<LogRecord> logs, ErrorListener listener) {
        super(context, new RequestOptions());
        // The callbacks are replaced after the superclass constructor has run, so every failure
        // reaches this adapter.
        requestCallbacks = new ErrorCallbackAdapter();
        this.logs = logs;
        this.listener = listener;
    }

    @java.lang.Override()
    public void fillPayload(org.json.JSONObject requestBody) throws JSONException {
        JSONArray messages = new JSONArray();
        // The array is attached before it is filled; it is the same object, so entries added later
        // still appear in the body.
        requestBody.put("log_messages", messages);
        for (LogRecord log : logs) {
            JSONObject entry = new JSONObject();
            JSONObject data = log.message;
            if (data != null) {
                entry.put("data", data);
            }
            // Each entry always has a type and a datetime; a null logType or created value would
            // fail here rather than being skipped.
            entry.put("type", log.logType.toString());
            String created = DateFormatter.toDateTimeJsonString(log.created);
            entry.put("datetime", created);
            Location location = log.location;
            if (location != null) {
                entry.put("location", LocationSerializer.toJson(location));
            }
            // getBeacons is called twice, so the value written is the second call's result.
            if (log.getBeacons() != null) {
                entry.put("beacons", log.getBeacons());
            }
            String id = log.uuid;
            if (id != null) {
                entry.put("id", id);
            }
            messages.put(entry);
        }
    }

    @java.lang.Override()
    public PayloadBuilder createPayloadBuilder() {
        return new LogPayloadBuilder(this);
    }

    @java.lang.Override()
    public RetryPolicy getRetryPolicy() {
        return RETRY_POLICY;
    }

    @java.lang.Override()
    public java.lang.String getLogName() {
        return "DEVICE_LOG";
    }

    @java.lang.Override()
    public java.lang.String getCacheKey() {
        // The key is DEVICE_LOG plus the list's hashCode; equal lists share a key, and an empty
        // list gives DEVICE_LOG1, because an empty list's hashCode is 1.
        return new StringBuilder("DEVICE_LOG").append(String.valueOf(logs.hashCode())).toString();
    }

    /**
     * Listener for the outcome of the request
     */
    public static abstract interface ErrorListener {

        public abstract void onError();

        public abstract void onSuccess();
    }

    /**
     * Reports every failure of the request to the listener
     */
    public class ErrorCallbackAdapter implements RequestCallbacks {

        @java.lang.Override()
        public void onNetworkError() {
            notifyError();
        }

        @java.lang.Override()
        public void onTimeout() {
            notifyError();
        }

        @java.lang.Override()
        public void onServerError(String errorCode, String message, String detail, Bundle extras) {
            notifyError();
        }

        @java.lang.Override()
        public void onParseError() {
            notifyError();
        }

        /**
         * Notify about error
         */
        public final void notifyError() {
            // The listener is read when the failure happens, so setting it to null beforehand
            // silences the report.
            ErrorListener listener = ErrorLogRequest.this.listener;
            if (listener != null) {
                listener.onError();
            }
        }
    }
}
