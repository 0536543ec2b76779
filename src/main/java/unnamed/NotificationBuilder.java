package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Builds a local notification of the app; a big-picture style gets its picture when set. */
public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setStyle(BigPictureNotificationStyle style) {
        style.bigPicture(style.picture);
        super.setStyle(style);
        return this;
    }
}
