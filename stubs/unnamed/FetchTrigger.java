// Stands in for Firebase Cloud Messaging's subscribe-to-topic step (not served).
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class FetchTrigger implements SuccessContinuation<TopicsSubscriber, Void> {
    public final String topic;

    public FetchTrigger(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.subscribe(topic);
    }
}
