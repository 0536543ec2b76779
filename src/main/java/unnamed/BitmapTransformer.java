package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's system notifications.
 */
public final class BitmapTransformer {
    public static final BitmapTransformer INSTANCE = new BitmapTransformer();

    public void cancelNotification(Context context, String tag, int id) {
        NotificationManagerCompat.from(context).cancel(tag, id);
    }
}
