/*
 * Sends one vote as a JSON POST on the given executor, off the caller's thread. The vote is
 * written as JSON with ContestApi's Gson, the HTTP response goes to VoteResponseHandler, and an
 * I/O failure goes to the VoteCallback as a ConnectionException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import cz.dalrenix.eticket.v2.common.remote.exception.ConnectionException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs a vote to v2/contests/{id}/vote and passes the reply to its handler.
 */
public final class VoteRequest {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final OkHttpClient connection;
    public final VoteResponseHandler handler;
    public final VoteCallback callback;
    public final Vote vote;
    public final Executor scheduler;

    public VoteRequest(OkHttpClient connection, VoteResponseHandler handler, VoteCallback callback, Vote vote, Executor scheduler) {
        this.connection = connection;
        this.handler = handler;
        this.callback = callback;
        this.vote = vote;
        this.scheduler = scheduler;
    }

    public void execute() {
        scheduler.execute(() -> {
            // The base URL and path are joined with no separator, so contest id 42 gives baseUrl()
            // + "v2/contests/42/vote".
            Request request = new Request.Builder()
                    .url(ContestApi.baseUrl() + "v2/contests/" + vote.contestId + "/vote")
                    .post(RequestBody.create(JSON, ContestApi.GSON.toJson(vote)))
                    .build();
            // Try-with-resources closes the response once handle returns, so the handler must read
            // the body inside handle.
            try (Response response = connection.newCall(request).execute()) {
                handler.handle(response);
            } catch (IOException e) {
                // This also catches IOExceptions thrown by the handler while reading the body;
                // either way the caller receives a new ConnectionException.
                callback.onError(new ConnectionException());
            }
        });
    }
}
