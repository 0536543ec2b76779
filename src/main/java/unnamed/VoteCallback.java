package unnamed;

import io.reactivex.SingleEmitter;

/**
 * Hands the outcome of one vote request to the subscriber waiting for it.
 */
public final class VoteCallback {
    public final SingleEmitter<VoteResponse> emitter;

    public VoteCallback(SingleEmitter<VoteResponse> emitter) {
        this.emitter = emitter;
    }

    public void onSuccess(VoteResponse response) {
        emitter.onSuccess(response);
    }

    public void onError(Throwable error) {
        emitter.tryOnError(error);
    }
}
