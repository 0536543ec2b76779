package unnamed;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/** The expanded look of a notification with a big picture: its title, summary, text and picture. */
public class BigPictureNotificationStyle extends NotificationCompat.BigPictureStyle {
    public Bitmap picture;
    public CharSequence contentText;

    public BigPictureNotificationStyle setTitle(CharSequence title) {
        setBigContentTitle(title);
        return this;
    }

    public BigPictureNotificationStyle setSummary(CharSequence summary) {
        setSummaryText(summary);
        return this;
    }

    public BigPictureNotificationStyle setContentText(CharSequence text) {
        this.contentText = text;
        return this;
    }
}
