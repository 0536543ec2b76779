// Stands in for Firebase Remote Config's fetch-result step (not served): a fetch ends with no value.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class jy2 implements SuccessContinuation<ConfigCacheEntry, Void> {
    public static final jy2 a = new jy2();

    @Override
    public Task<Void> then(ConfigCacheEntry result) {
        return Tasks.forResult(null);
    }
}
