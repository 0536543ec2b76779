// Stands in for Firebase Remote Config (not served): defaults, fetched and active configs kept in
// memory for this run; there is no config backend.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;

public final class RemoteConfigs {
    private static RemoteConfigs instance;

    /** The application, as Firebase finds it when it starts. */
    public final Context a;
    /** The defaults. */
    public final ConfigCache f = new ConfigCache();
    public final FetchHandler g = new FetchHandler(f);
    public final ConfigParameterHandler handler = new ConfigParameterHandler(new ConfigCache(), f);

    private RemoteConfigs(Context context) {
        this.a = context;
    }

    public static synchronized RemoteConfigs getRemoteConfig(FirebaseRoot root) {
        if (instance == null) {
            instance = new RemoteConfigs(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Makes the fetched configs the active ones; false when nothing was fetched. */
    public boolean activate() {
        ConfigCacheEntry fetched = g.e.current();
        if (fetched == null) {
            return false;
        }
        handler.activeConfigs.c(fetched);
        return true;
    }
}
