package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's system notifications.
 */
public final class BitmapTransformer {
    public static final BitmapTransformer INSTANCE = new BitmapTransformer();

    /** The ordered broadcast that offers a received notification to the screen in front. */
    public static final String ACTION_NOTIFICATION = "cz.dalrenix.eticket.notification.BROADCAST_NOTIFICATION";

    public void cancelNotification(Context context, String tag, int id) {
        NotificationManagerCompat.from(context).cancel(tag, id);
    }

    /**
     * Offers the notification to the screen in front; when none takes it, the result stays
     * RESULT_OK and resultReceiver gets the broadcast to show it in the system tray.
     */
    public void sendNotification(Context context, PushNotification notification, BroadcastReceiver resultReceiver) {
        Intent intent = new Intent(ACTION_NOTIFICATION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("notification", notification);
        context.sendOrderedBroadcast(intent, null, resultReceiver, null, Activity.RESULT_OK, null, null);
    }

    /**
     * Shows the notification in the system tray, in its channel.
     */
    public void showNotification(Context context, PushNotification notification) {
        notification.getChannel().register(context);
        NotificationManagerCompat.from(context)
                .notify(notification.getTag(), notification.getNotificationId(), notification.getBuilder(context).build());
    }

    /**
     * Scales a bitmap to the size of a notification's large icon; null stays null.
     */
    public Bitmap transform(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Resources resources = context.getResources();
        int width = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int height = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
