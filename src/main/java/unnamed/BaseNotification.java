package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import cz.dalrenix.eticket.R;

/**
 * A push notification of the app's own kinds (valuables, friends): its channel comes from its type.
 */
public abstract class BaseNotification extends PushNotification {

    public BaseNotification(String title, String message) {
        super(title, message);
    }

    public abstract NotificationType getType();

    @Override
    public NotificationType getChannel() {
        return getType();
    }

    /** The picture of the notification's subject, or null. */
    public String getImage() {
        return null;
    }

    /** The line under an expanded notification: the app's name. */
    public String getSummary(Context context) {
        return context.getString(R.string.app_name);
    }

    public NotificationCompat.Builder buildNotification(Context context) {
        return createBuilder(context);
    }

    @Override
    public NotificationCompat.Builder getBuilder(Context context) {
        return buildNotification(context);
    }
}
