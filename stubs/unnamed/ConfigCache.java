// Stands in for Firebase Remote Config's config cache (not served): one config entry kept in memory.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigCacheEntry entry;

    /** Puts the entry. */
    public synchronized Task<ConfigCacheEntry> c(ConfigCacheEntry newEntry) {
        entry = newEntry;
        return Tasks.forResult(newEntry);
    }

    /** Gets the entry (null when none was put). */
    public synchronized Task<ConfigCacheEntry> b() {
        return Tasks.forResult(entry);
    }

    public synchronized ConfigCacheEntry current() {
        return entry;
    }
}
