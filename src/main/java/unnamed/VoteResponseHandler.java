/*
 * Turns one HTTP response into a VoteCallback outcome. A status outside 200–299 becomes a
 * ServerException carrying the status message and code, and a successful body is parsed into a
 * VoteResponse.
 */
package unnamed;

import io.reactivex.SingleEmitter;

import java.io.IOException;

import cz.dalrenix.eticket.v2.common.remote.exception.ServerException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Reads the server's reply to a vote; a reply for a subscriber that went away is dropped.
 */
public final class VoteResponseHandler {
    public final VoteService service;
    public final OkHttpClient connection;
    public final VoteCallback callback;
    public final SingleEmitter<VoteResponse> emitter;

    public VoteResponseHandler(VoteService service, OkHttpClient connection, VoteCallback callback, SingleEmitter<VoteResponse> emitter) {
        this.service = service;
        this.connection = connection;
        this.callback = callback;
        this.emitter = emitter;
    }

    public void handle(Response response) throws IOException {
        // Checked first, so a disposed subscriber gets neither a success nor an error.
        if (emitter.isDisposed()) {
            return;
        }
        if (!response.isSuccessful()) {
            // The code is passed as a string, so status 404 becomes "404".
            callback.onError(new ServerException(null, response.message(), String.valueOf(response.code()), null));
            return;
        }
        // An IOException from reading the body propagates to VoteRequest, which reports it as a
        // connection error.
        callback.onSuccess(ContestApi.GSON.fromJson(response.body().string(), VoteResponse.class));
    }
}
