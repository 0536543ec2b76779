/*
 * Notification about a valuable's scan status, keyed by the valuable code taken from the payload
 * data. Construction fails unless that code is present and non-empty. When built, the code is
 * looked up again in ValuableDao. If the valuable is found and has a bitmap, the notification gets
 * a big-picture style and a transformed large icon. Its content intent opens the valuable's detail
 * screen above its parent stack. The code's hash also serves as the notification id.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.DialogFragment;

import cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException;
import cz.dalrenix.eticket.gui.valuable.detail.ValuableDetailActivity;

import java.io.Serializable;
import java.util.Map;

public class ValuableScanStatusChangedNotification extends BaseNotification implements Serializable {
    public final String valuableCode;

    public ValuableScanStatusChangedNotification(final String title, final String message, final Map<String, String> data) throws NotificationCompulsoryValueMissingException {
        super(title, message);
        // data must be non-null; a missing key yields null, which isEmpty treats like an empty
        // string and rejects.
        valuableCode = data.get("valuableCode");
        if (TextUtils.isEmpty(valuableCode)) {
            throw new NotificationCompulsoryValueMissingException("ValuableScanStatusChangedNotification has no valuable code (title: " + title + ", message: " + message + ")");
        }
    }

    @Override
    public NotificationCompat.Builder buildNotification(Context context) {
        final Valuable valuable = ValuableDao.getInstance(context).getByCode(valuableCode);
        final NotificationCompat.Builder notificationBuilder = createBuilder(context);

        // With no stored valuable or no bitmap, the plain builder from createBuilder is returned
        // unchanged.
        if (valuable != null) {
            final Bitmap originalBitmap = valuable.getOriginalBitmap(context);
            if (originalBitmap != null) {
                final Bitmap bitmap = BitmapTransformer.INSTANCE.transform(context, originalBitmap);
                final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.setBigContentTitle(title);
                style.setSummaryText(getSummary(context));
                // The expanded picture uses the original bitmap, while the large icon uses the
                // transformed one.
                style.bigPicture(originalBitmap);
                notificationBuilder.setLargeIcon(bitmap);
                notificationBuilder.setStyle(style);
            }
        }
        return notificationBuilder;
    }

    @Override
    public int getNotificationId() {
        // Derived from the code, so notifications for one valuable share an id; distinct codes can
        // still share a hash.
        return valuableCode.hashCode();
    }

    @Override
    public NotificationType getType() {
        return NotificationType.VALUABLE_SCRATCH_CARD;
    }

    @Override
    public PendingIntent createContentIntent(Context context) {
        final Valuable valuableParams = ValuableDao.getInstance(context).getByCode(valuableCode);
        if (valuableParams == null) {
            // No intent is built when the code no longer matches a stored valuable.
            return null;
        }

        final Intent newIntent = new Intent(context, ValuableDetailActivity.class);
        putExtras(newIntent);
        // The detail screen receives the valuable's id, not its code.
        newIntent.putExtra("cz.dalrenix.eticket.gui.activity.VALUABLE_ID", valuableParams.id);

        final TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addParentStack(ValuableDetailActivity.class);
        builder.addNextIntent(newIntent);

        // FLAG_UPDATE_CURRENT makes a reused matching PendingIntent carry these new extras;
        // FLAG_IMMUTABLE stops receivers from altering the intent.
        return builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public String getTag() {
        return "tag_valuable_scan_status_changed";
    }

    @Override
    public DialogFragment createDialog2() {
        return null;
    }
}
