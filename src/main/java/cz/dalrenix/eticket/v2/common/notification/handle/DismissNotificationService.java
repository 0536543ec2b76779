/*
 * Handles each intent on the IntentService worker thread by reading the NOTIFICATION_TAG and
 * NOTIFICATION_ID extras and passing them to BitmapTransformer.INSTANCE.cancelNotification.
 * Intents without extras, or without an id, are ignored.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BitmapTransformer;

public class DismissNotificationService extends IntentService {

    public static final String TAG = DismissNotificationService.class.getSimpleName();

    public DismissNotificationService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String message = "onHandleIntent() called with: intent = [" + intent + "]";
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String tag = bundle.getString("NOTIFICATION_TAG", null);
            // A missing NOTIFICATION_ID yields -1, so the return below drops such intents, while a
            // missing tag is passed on as null.
            int id = bundle.getInt("NOTIFICATION_ID", -1);
            if (id == -1) {
                return;
            }
            BitmapTransformer.INSTANCE.cancelNotification(this, tag, id);
        }
    }
}
