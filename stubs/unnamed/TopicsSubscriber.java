// Stands in for Firebase Cloud Messaging's topic subscriber (not served): the topics subscribed to.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TopicsSubscriber {
    public final Set<String> topics = new LinkedHashSet<>();

    public synchronized Task<Void> subscribe(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
