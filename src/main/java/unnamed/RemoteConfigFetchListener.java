package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A finished remote config fetch: the fetched values become the active ones.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final RemoteConfigs config;

    public RemoteConfigFetchListener(RemoteConfigs config) {
        this.config = config;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            config.activate();
        } else {
            Log2.logCaughtException(task.getException());
        }
    }
}
