/*
 * Callback for the push token request. A failed task is only logged as a caught exception. A
 * successful token is compared with the one stored in preferences, and only a different one is
 * enqueued as the "TOKEN" extra for the registration service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import cz.dalrenix.eticket.CoolTicketApplication;

/**
 * The push token as the app starts: a token the app has not registered yet goes to
 * FcmRegistrationIntentService, which stores and registers it.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {
    public static final FcmTokenListener INSTANCE = new FcmTokenListener();
    public static final String REGISTRATION_SERVICE = "cz.dalrenix.eticket.v2.common.notification.handle.FcmRegistrationIntentService";

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log2.logCaughtException(task.getException());
            return;
        }
        String token = task.getResult();
        Context context = CoolTicketApplication.getAppContext();
        // When nothing is stored, the empty default cannot match a non-empty token, so a first
        // token counts as new.
        String registered = Preferences.getInstance(context).sharedPreferences.getString("cz.dalrenix.eticket.persistence.GCM_TOKEN", "");
        // A null result is skipped, as is a token equal to the stored one, so an unchanged token
        // is not registered again.
        if (token != null && !token.equals(registered)) {
            Intent intent = new Intent();
            intent.putExtra("TOKEN", token);
            // The service is named by class-name string. Its job id is the hash of a fixed string,
            // so every enqueue for it uses the same id, as JobIntentService requires per service.
            JobIntentService.enqueueWork(context, new ComponentName(context, REGISTRATION_SERVICE),
                    "FcmRegistrationIntentService".hashCode(), intent);
        }
    }
}
