// Stands in for Firebase Remote Config's set-defaults step (not served): setting ends with no value.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ky2 implements SuccessContinuation<ConfigCacheEntry, Void> {
    public static final ky2 a = new ky2();

    @Override
    public Task<Void> then(ConfigCacheEntry result) {
        return Tasks.forResult(null);
    }
}
