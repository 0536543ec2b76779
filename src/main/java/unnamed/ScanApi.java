/*
 * Posts JSON bodies for the object scan to paths under the server base URL given by
 * RetrofitClient, without waiting for the reply. post builds the request and queues it on one
 * shared OkHttpClient. location turns an Android Location into the JSON object that request bodies
 * carry, and callers replace a null result with JSONObject.NULL.
 */
package unnamed;

import android.location.Location;
import android.util.Log;

import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the object scan's requests to the app's server (base URL setting), in the background. */
public final class ScanApi {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves every call, so all requests share its connection pool and threads.
     */
    public static final OkHttpClient client = new OkHttpClient();

    private ScanApi() {
    }

    public static void post(String path, JSONObject body) {
        // The base URL and the path are joined by plain concatenation, with no separator added
        // between them.
        Request request = new Request.Builder().url(RetrofitClient.INSTANCE.baseUrl() + path)
                .post(RequestBody.create(JSON, body.toString())).build();
        // enqueue returns at once and the callbacks run later on OkHttp's threads, so the caller
        // never learns the outcome.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("ScanApi", path + " failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The reply's content is never read; closing it releases the connection.
                response.close();
            }
        });
    }

    public static JSONObject location(Location location) throws JSONException {
        // With no location the result is null, not an empty object.
        if (location == null) {
            return null;
        }
        return new JSONObject().put("latitude", location.getLatitude()).put("longitude", location.getLongitude()).put("accuracy", location.getAccuracy());
    }
}
