package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * A local notification about one valuable: its title and text, the request it is scheduled by,
 * how it looks, its key (one notification per key), category, channel and what tapping it opens.
 */
public abstract class BaseValuableNotification implements Serializable {
    public final String title;
    public final String text;

    public BaseValuableNotification(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public abstract NotificationRequest createRequest();

    public abstract NotificationBuilder buildNotification(Context context);

    public abstract int computeKey();

    public abstract NotificationType getCategory();

    public abstract PendingIntent createContentIntent(Context context);

    public abstract String getChannelId();

    public NotificationBuilder createBuilder(Context context) {
        NotificationBuilder builder = new NotificationBuilder(context, getChannelId());
        builder.setSmallIcon(2131231231);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setContentIntent(createContentIntent(context));
        builder.setAutoCancel(true);
        return builder;
    }

    /** The line under an expanded notification: the app's name. */
    public String getSummary(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Marks the intent as opened from this notification (its key). */
    public void putValuableExtras(Intent intent) {
        intent.putExtra("notification_key", computeKey());
    }
}
