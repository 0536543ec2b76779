package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;

import cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException;
import cz.dalrenix.eticket.v2.common.notification.handle.DismissNotificationService;

import java.io.Serializable;
import java.util.Map;

/**
 * Base for push notifications built from a title and message; subclasses supply the channel and
 * the intent opened on tap.
 */
public abstract class PushNotification extends NotificationPayload implements BuildableNotification, Serializable {

    public final String message;
    public final String title;

    public PushNotification(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Creates the notification of the given type from its data map.
     *
     * @param notificationType type of notification to create
     * @param data             notification data
     * @return created notification
     * @throws NotificationCompulsoryValueMissingException when the title or the message is missing
     */
    public static PushNotification create(NotificationPayload.Type notificationType, Map<String, String> data) throws NotificationCompulsoryValueMissingException {

        // Only these two keys are required here; the whole map still goes to the subclasses that
        // read more keys.
        String message = data.get("message");
        String title = data.get("title");

        // Only a missing key or a null value throws; an empty string passes this check.
        if (message == null || title == null)
            throw new NotificationCompulsoryValueMissingException("Notification has no message or title (title: " + title + ", message: " + message + ")");

        // Cases are positions of the types in their declaration order.
        switch (notificationType.ordinal()) {
            // Reordering or inserting enum constants shifts these numbers. Ordinals 0 and 7 have
            // no case, so they get the default notification like any unknown one.
            case 1:
                return new FirmListReceivedNotification(title, message, data);
            case 2:
                return new SimplifiedTicketReceivedNotification(title, message, data);
            case 3:
                return new ControlCreatedNotification(title, message, data);
            case 4:
                return new TicketReceivedNotification(title, message, data);
            case 5:
                // The only type built without the data map.
                return new EmptyMobileControlNotification(title, message);
            case 6:
                return new TicketOrderFailedNotification(title, message, data);
            case 8:
                return new TokenRevalidationNotification(title, message, data);
            case 9:
                return new UnavailableTicketOrderedNotification(title, message, data);
            case 10:
                return new FirmSignalizeCallNotification(title, message, data);
            case 11:
                return new FirmSignalizedNotification(title, message, data);
            case 12:
                return new FriendRequestNotification(title, message, data);
            case 13:
                return new FriendNotification(title, message, data);
            default:
                return new DefaultPushNotification(title, message);
        }
    }

    @Override
    public NotificationCompat.Builder getBuilder(Context context) {
        return createBuilder(context);
    }

    @Override
    public void onCancel(Context context) {

    }

    public NotificationCompat.Builder createBuilder(Context context) {

        NotificationCompat.BigTextStyle additionalStyle = new NotificationCompat.BigTextStyle();
        // The expanded title is shortened by setBigContentTitle; the collapsed title below is set
        // as given.
        additionalStyle.setBigContentTitle(title);
        additionalStyle.bigText(message);

        // The channel id comes from the subclass, so getChannel must not return null here.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, getChannel().getId());

        // Small icon resource
        notificationBuilder.setSmallIcon(2131231231);
        notificationBuilder.setLargeIcon(getLargeIcon(context));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentIntent(createContentIntent(context));
        notificationBuilder.setShowWhen(false);
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // The light flag is OR-ed in so flags set earlier are kept (setLights sets FLAG_SHOW_LIGHTS).
        notificationBuilder.setLights(android.graphics.Color.WHITE, 1000, 1000);

        // 1 is the platform's high priority.
        notificationBuilder.setPriority(1);
        notificationBuilder.setStyle(additionalStyle);
        // The notification is removed when the user taps it.
        notificationBuilder.setAutoCancel(true);

        return notificationBuilder;
    }

    public Bitmap getLargeIcon(Context context) {
        // Large icon image resource
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), 2131689473);
        // The decoded resource goes through the shared transformer before use.
        return BitmapTransformer.INSTANCE.transform(context, bmp);
    }

    public PendingIntent createDismissIntent(Context context) {
        // The extras tell the dismiss service which notification to act on.
        Intent intent = new Intent(context, DismissNotificationService.class);
        putExtras(intent);

        // Its own request code per notification: one shared code would hand every later
        // notification the first one's extras.
        return PendingIntent.getService(context, getNotificationId(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public void putExtras(Intent intent) {
        // getTag returns null unless overridden, so this extra is null by default.
        intent.putExtra("NOTIFICATION_ID", getNotificationId());
        intent.putExtra("NOTIFICATION_TAG", getTag());
    }

    @Override
    public String getTag() {
        return null;
    }

    public abstract PendingIntent createContentIntent(Context context);

    public abstract NotificationType getChannel();

    @Override
    public String getKey() {
        return null;
    }

    /**
     * What receiving the message does besides showing it; nothing unless a type says so.
     */
    public void process(Context context) {
    }

    /**
     * The dialog that shows the notification in the screen in front, or null to show it in the
     * system tray instead.
     */
    public DialogFragment createDialog2() {
        return null;
    }
}
