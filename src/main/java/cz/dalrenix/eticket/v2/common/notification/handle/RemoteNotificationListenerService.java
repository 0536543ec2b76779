/*
 * Receives Firebase Cloud Messaging data messages and new registration tokens. A message whose
 * data contains CONFIG_STATE marks Remote Config stale and starts a fetch followed by activate.
 * Each message is then parsed into a PushNotification, processed, and passed to
 * BitmapTransformer.INSTANCE.sendNotification with a new NotificationResultReceiver, which later
 * queues SystemNotificationJobService. New tokens, whether from onNewToken or
 * enqueueTokenRegistration, are queued to FcmRegistrationIntentService under a job id derived from
 * its TAG, and the app subscribes to the PUSH_RC topic.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.dalrenix.eticket.CoolTicketApplication;
import cz.dalrenix.eticket.exception.NotificationCompulsoryValueMissingException;
import cz.dalrenix.eticket.exception.UnknownEnumValueException;

import unnamed.BitmapTransformer;
import unnamed.Log2;
import unnamed.NotificationParser;
import unnamed.Preferences;
import unnamed.PushNotification;
import unnamed.StringHelper;

public final class RemoteNotificationListenerService extends FirebaseMessagingService {

    public static final String TAG = RemoteNotificationListenerService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getFrom();
        String message = "Message: " + remoteMessage.getData();

        if (remoteMessage.getData().containsKey("CONFIG_STATE")) {
            Preferences preferencesManager = Preferences
                    .getInstance(CoolTicketApplication.Companion.getApplicationContext());
            // The stale flag written here is read back a few lines below. When it reads true, the
            // fetch skips the cache and the flag is cleared.
            StringHelper.putBoolPref(preferencesManager.sharedPreferences,
                    "cz.dalrenix.eticket.persistence.KEY_RC_STALE", true);

            // Remote Config: Make sure to initialize FirebaseRemoteConfig
            FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();

            Preferences stalePreferences = Preferences
                    .getInstance(CoolTicketApplication.Companion.getApplicationContext());
            Boolean stale = stalePreferences.sharedPreferences
                    .getBoolean("cz.dalrenix.eticket.persistence.KEY_RC_STALE", false);
            // The default cache lifetime is 12 * 60 * 60 = 43200 seconds, and a stale flag lowers
            // it to 0, which forces a fresh fetch from the server.
            long cacheExpiration = 12 * 60 * 60; // 12 hours in seconds.
            if (stale) {
                cacheExpiration = 0;
                StringHelper.putBoolPref(stalePreferences.sharedPreferences,
                        "cz.dalrenix.eticket.persistence.KEY_RC_STALE", false);
            }
            // activate runs only after the fetch task succeeds, so a failed fetch leaves the
            // currently active config values in place.
            instance.fetch(cacheExpiration).onSuccessTask(unused -> instance.activate());
        }

        try {
            PushNotification notification = NotificationParser.parse(remoteMessage.getData());
            notification.process(this);

            if (notification instanceof PushNotification) {
                BitmapTransformer.INSTANCE.sendNotification(
                        this, (PushNotification) notification, new NotificationResultReceiver());
            }
        } catch (NotificationCompulsoryValueMissingException | UnknownEnumValueException e) {
            // Messages that lack a required value or carry an unknown enum value are logged and
            // dropped, and no notification is sent for them.
            Log2.logException(e);
        }
    }

    @Override
    public void onNewToken(String token) {
        Intent intent = new Intent();
        intent.putExtra("TOKEN", token);
        // The job id is the hash of FcmRegistrationIntentService.TAG, so every token registration
        // shares the same JobIntentService id.
        JobIntentService.enqueueWork(this, FcmRegistrationIntentService.class, FcmRegistrationIntentService.TAG.hashCode(), intent);
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC");
    }

    /**
     * Static entry point for code outside this service. It does the same work as onNewToken, using
     * the supplied context to queue the job.
     */
    public static void enqueueTokenRegistration(String tokenString, Context context) {
        Intent intent = new Intent();
        intent.putExtra("TOKEN", tokenString);
        JobIntentService.enqueueWork(context, FcmRegistrationIntentService.class, FcmRegistrationIntentService.TAG.hashCode(), intent);
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC");
    }
}
