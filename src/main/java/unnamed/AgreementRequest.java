/*
 * Holds the agreed terms version, and send posts it as a JSON body with a "version" field to
 * v3/user/agreement on the shared Volley queue. The reply is ignored and errors are only logged.
 */
package unnamed;

import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the server which version of the general terms the user agreed to.
 */
public final class AgreementRequest {
    public final String version;

    public AgreementRequest(String version) {
        this.version = version;
    }

    public void send(Context context) {
        JSONObject body = new JSONObject();
        try {
            body.put("version", version);
        } catch (JSONException e) {
            Log2.logException(e);
            return;
        }
        String base = RetrofitClient.baseUrl();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, base + "v3/user/agreement", body,
                response -> { }, error -> Log2.logException(error));
        // Turns off Volley's response cache for this request.
        request.setShouldCache(false);
        BaseOrderTask.getQueue().add(request);
    }
}
