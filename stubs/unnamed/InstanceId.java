// Stands in for Firebase's instance id (not served): one random push token per run.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class InstanceId {
    private final InstanceIdResult result = new InstanceIdResult(UUID.randomUUID().toString());

    /** The instance id and its push token. */
    public Task<InstanceIdResult> f() {
        return Tasks.forResult(result);
    }
}
