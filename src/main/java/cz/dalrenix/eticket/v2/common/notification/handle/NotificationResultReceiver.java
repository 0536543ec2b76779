/*
 * Handles the result of an ordered broadcast: only when the result code is RESULT_OK and the
 * intent has extras is the intent queued for SystemNotificationJobService under a fixed job id.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

public class NotificationResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (getResultCode() == Activity.RESULT_OK && intent.getExtras() != null) {
            JobIntentService.enqueueWork(context, SystemNotificationJobService.class, 894651320, intent);
        }
    }
}
