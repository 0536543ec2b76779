package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification that builds its system notification.
 */
public interface BuildableNotification {
    NotificationCompat.Builder getBuilder(Context context);

    void onCancel(Context context);
}
