// Stands in for Firebase Remote Config's fetch step (not served): the fetched configs are kept
// while younger than the period (seconds); otherwise they are fetched again (see FetchHandler).
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class vy2 implements Continuation<ConfigCacheEntry, Task<ConfigCacheEntry>> {
    public final FetchHandler handler;
    public final long periodSeconds;

    public vy2(FetchHandler handler, long periodSeconds) {
        this.handler = handler;
        this.periodSeconds = periodSeconds;
    }

    @Override
    public Task<ConfigCacheEntry> then(Task<ConfigCacheEntry> cached) throws Exception {
        ConfigCacheEntry entry = cached.isSuccessful() ? cached.getResult() : null;
        long now = System.currentTimeMillis();
        if (entry != null && now - entry.fetchTime.getTime() < periodSeconds * 1000L) {
            return Tasks.forResult(entry);
        }
        ConfigCacheEntry defaults = handler.defaults.current();
        JSONObject configs = defaults != null ? new JSONObject(defaults.configs.toString()) : new JSONObject();
        return handler.e.c(new ConfigCacheEntry(configs, new Date(now), new JSONArray()));
    }
}
