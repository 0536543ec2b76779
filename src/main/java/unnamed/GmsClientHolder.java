/*
 * Creates one GmsClient lazily and returns that same instance to every later caller.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class GmsClientHolder {

    public static GmsClientHolder INSTANCE = new GmsClientHolder();

    public GmsClient client = null;

    @RecentlyNonNull
    public static GmsClient getDefaultClient(@RecentlyNonNull Context context) {
        GmsClientHolder holder = INSTANCE;
        // Locking the holder means concurrent first calls create only one client.
        synchronized (holder) {
            if (holder.client == null) {
                // The application context keeps the cached client from pinning the caller's
                // context; if it is null, the given context is used instead.
                Context application = context.getApplicationContext() != null
                        ? context.getApplicationContext() : context;
                holder.client = new GmsClient(application);
            }
            return holder.client;
        }
    }
}
