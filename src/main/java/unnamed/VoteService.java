/*
 * Holds the HTTP client and the executor that vote requests share, and makes a VoteCallback for
 * each subscriber's emitter.
 */
package unnamed;

import io.reactivex.SingleEmitter;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Sends contest votes to the API server over one connection, on its own thread.
 */
public final class VoteService {
    public final OkHttpClient connection;
    public final Executor scheduler;

    public VoteService(OkHttpClient connection, Executor scheduler) {
        this.connection = connection;
        this.scheduler = scheduler;
    }

    public static VoteService create() {
        // A single-thread executor runs the votes one at a time, in submission order.
        return new VoteService(new OkHttpClient(), Executors.newSingleThreadExecutor());
    }

    public VoteCallback createCallback(SingleEmitter<VoteResponse> emitter) {
        return new VoteCallback(emitter);
    }
}
