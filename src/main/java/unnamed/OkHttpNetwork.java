/*
 * Performs one Volley request over OkHttp. performRequest copies the request's URL, headers and
 * body onto an OkHttp request, picks the HTTP method, runs the call on a client carrying the
 * request's timeout, and converts the reply into a NetworkResponse. A status outside 200–299
 * becomes a ServerError holding that response, a timed-out call becomes a TimeoutError, and other
 * I/O failures become a NoConnectionError.
 */
package unnamed;

import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Volley's network layer over OkHttp: sends a request with its method, headers, body and
 * timeout, and turns the reply into a NetworkResponse (an error status into a ServerError).
 */
public final class OkHttpNetwork implements Network {
    /**
     * One base client is shared by every call; each request derives a copy from it, which in
     * OkHttp shares the base client's connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // Taken before building, so the reported network time includes preparing the headers and
        // body as well as the round trip.
        long start = System.currentTimeMillis();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        try {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            RequestBody requestBody = body == null ? null : RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
            switch (request.getMethod()) {
                case Request.Method.POST:
                    // OkHttp rejects POST, PUT and PATCH without a body, so an empty body with no
                    // content type is sent when the request has none.
                    builder.post(requestBody == null ? RequestBody.create(null, new byte[0]) : requestBody);
                    break;
                case Request.Method.PUT:
                    builder.put(requestBody == null ? RequestBody.create(null, new byte[0]) : requestBody);
                    break;
                case Request.Method.DELETE:
                    builder.delete(requestBody);
                    break;
                case Request.Method.PATCH:
                    builder.patch(requestBody == null ? RequestBody.create(null, new byte[0]) : requestBody);
                    break;
                case Request.Method.HEAD:
                    builder.head();
                    break;
                case Request.Method.OPTIONS:
                    builder.method("OPTIONS", requestBody);
                    break;
                case Request.Method.TRACE:
                    builder.method("TRACE", null);
                    break;
                default:
                    builder.get();
                    break;
            }
        } catch (AuthFailureError e) {
            throw e;
        }
        // callTimeout bounds the whole call, from connecting through reading the body; for
        // example, a getTimeoutMs of 2500 aborts after 2.5 s with an InterruptedIOException.
        OkHttpClient timed = client.newBuilder().callTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS).build();
        try (Response response = timed.newCall(builder.build()).execute()) {
            byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
            List<Header> headers = new ArrayList<>();
            // A header sent several times gives one Header entry per value.
            for (String name : response.headers().names()) {
                for (String value : response.headers().values(name)) {
                    headers.add(new Header(name, value));
                }
            }
            NetworkResponse networkResponse = new NetworkResponse(response.code(), data, false,
                    System.currentTimeMillis() - start, headers);
            if (!response.isSuccessful()) {
                // ServerError is not an IOException, so it passes both catch clauses unchanged; a
                // 404 reply arrives as a ServerError whose response has status 404 and the body
                // bytes.
                throw new ServerError(networkResponse);
            }
            return networkResponse;
        } catch (InterruptedIOException e) {
            throw new TimeoutError();
        } catch (IOException e) {
            throw new NoConnectionError(e);
        }
    }
}
