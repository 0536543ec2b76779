/*
 * RxJava calls subscribe once for each subscriber to the Single. Each call builds a callback bound
 * to that emitter and starts a new VoteRequest on the service's connection and scheduler. The
 * response handler holds the same emitter, so results reach that subscriber.
 */
package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SubscribeHandler implements SingleOnSubscribe<VoteResponse> {
    public final VoteService service;
    public final Vote vote;

    public SubscribeHandler(VoteService service, Vote vote) {
        this.service = service;
        this.vote = vote;
    }

    @Override
    public final void subscribe(SingleEmitter<VoteResponse> emitter) {
        VoteService service = this.service;
        Vote vote = this.vote;
        VoteCallback callback = service.createCallback(emitter);
        new VoteRequest(service.connection, new VoteResponseHandler(service, service.connection, callback, emitter), callback, vote, service.scheduler).execute();
    }
}
