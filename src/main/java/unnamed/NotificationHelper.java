/*
 * Pairs a context with a NotificationManager as two final fields and does nothing else.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {

    public final Context context;

    public final NotificationManager notificationManager;

    public NotificationHelper(Context context, NotificationManager manager) {
        this.context = context;
        notificationManager = manager;
    }
}
