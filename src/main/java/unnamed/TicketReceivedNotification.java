/*
 * A push notification that may carry valuable codes. The codes are split once in the constructor.
 * Each override checks whether codes exist and falls back to the plain data notification's
 * behaviour when they don't.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v2.common.notification.handle.RefuseValuableService;

import java.util.Map;

/**
 * A message that brings valuables sent to the user: the codes of its "valuableCodes" data
 * (comma-separated) are downloaded on tap, or refused from the notification or the dialog in front.
 * Without codes it is a plain data notification.
 */
public class TicketReceivedNotification extends DataPushNotification {
    public final String[] valuableCodes;

    public TicketReceivedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
        // Read from the data map stored by the parent constructor.
        String codes = this.data.get("valuableCodes");
        // The value "A1,B2" gives ["A1", "B2"]. A missing or empty value gives null, which each
        // override treats as having no codes.
        valuableCodes = codes == null || codes.isEmpty() ? null : codes.split(",");
    }

    @Override
    public PendingIntent createContentIntent(Context context) {
        if (valuableCodes == null) {
            return super.createContentIntent(context);
        }
        // Opens the main activity on the valuables screen, and the codes go along as an extra.
        Intent intent = AppExtensionsKt.createMainActivityIntent(context, R.id.valuablesFragment);
        return AppExtensionsKt.createPendingIntent(this, context, intent.putExtra("STRING_VALUABLE_CODES", valuableCodes));
    }

    @Override
    public NotificationCompat.Builder getBuilder(Context context) {
        NotificationCompat.Builder builder = super.getBuilder(context);
        if (valuableCodes != null) {
            // The refuse action starts a service with the codes, so refusing works without opening
            // the app.
            Intent refuse = new Intent(context, RefuseValuableService.class).putExtra("VALUABLE_CODES", valuableCodes);
            putExtras(refuse);
            // The notification id is used as the request code so that pending intents of different
            // notifications stay separate. FLAG_UPDATE_CURRENT replaces the extras of an earlier
            // one with the same id.
            PendingIntent refuseIntent = PendingIntent.getService(context, getNotificationId(), refuse, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(new NotificationCompat.Action(2131231057, context.getString(R.string.confirmation_refuse), refuseIntent));
            // The confirm action only dismisses the notification.
            builder.addAction(new NotificationCompat.Action(2131231108, context.getString(R.string.confirmation_ok), createDismissIntent(context)));
        }
        return builder;
    }

    @Override
    public DialogFragment createDialog2() {
        // Without codes there is no dialog; with codes it offers the same refuse or accept choice
        // for the codes.
        return valuableCodes == null ? null : ConfirmationDialogFragment.newInstance(title, message, true, valuableCodes);
    }
}
