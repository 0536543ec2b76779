/*
 * Copies the push data into a map of its own, null giving an empty map; a tap launches the app's
 * launch activity with each entry as a string extra, and putExtras runs afterwards, so its keys
 * win over data keys.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * A push notification about tickets and firms: keeps the message's data, which the app gets as
 * extras when the notification is tapped.
 */
public abstract class DataPushNotification extends PushNotification {

    public final HashMap<String, String> data;

    public DataPushNotification(String title, String message, Map<String, String> data) {
        super(title, message);
        this.data = data == null ? new HashMap<>() : new HashMap<>(data);
    }

    @Override
    public int getNotificationId() {
        // Sums the two hash codes, wrapping on int overflow; the same title and message always
        // give the same id.
        return title.hashCode() + message.hashCode();
    }

    @Override
    public NotificationType getChannel() {
        return NotificationType.TICKETS;
    }

    @Override
    public PendingIntent createContentIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        putExtras(intent);
        // The id doubles as the request code, so notifications with different ids keep distinct
        // PendingIntents, while FLAG_UPDATE_CURRENT replaces the extras of an existing one with
        // the same id.
        return PendingIntent.getActivity(context, getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
