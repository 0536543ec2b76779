/*
 * Shows a notification from the PushNotification serialized under the notification extra by
 * passing it to BitmapTransformer.INSTANCE.showNotification. Work is queued by
 * NotificationResultReceiver.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import unnamed.BitmapTransformer;
import unnamed.Log2;
import unnamed.PushNotification;

public class SystemNotificationJobService extends JobIntentService {

    public static final int JOB_ID = 0;

    @Override
    public void onHandleWork(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // Any exception thrown here is logged instead of failing the job, including a
                // ClassCastException when the extra holds another Serializable type.
                PushNotification notification = (PushNotification) extras
                        .getSerializable("notification");
                if (notification != null) {
                    BitmapTransformer.INSTANCE.showNotification(this, notification);
                }
            } catch (Exception e) {
                Log2.logException(e);
            }
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        // Returning true asks JobIntentService to reschedule the work if the system stops it
        // before it finishes.
        return true;
    }
}
