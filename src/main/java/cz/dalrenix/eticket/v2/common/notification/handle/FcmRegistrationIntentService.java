/*
 * Saves a token delivered in the TOKEN extra to shared preferences and then runs a
 * RegistrationTask, blocking the JobIntentService worker thread until the task reports an outcome.
 * The latch is counted down by the second constructor argument and by each of the four
 * RegistrationCallback methods, so any one outcome releases onHandleWork. Work is queued by
 * RemoteNotificationListenerService whenever a token arrives.
 */
package cz.dalrenix.eticket.v2.common.notification.handle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import java.util.concurrent.CountDownLatch;

import unnamed.DeviceInfo;
import unnamed.Preferences;
import unnamed.RegistrationCallback;
import unnamed.RegistrationTask;

public class FcmRegistrationIntentService extends JobIntentService {

    public static final String TAG = FcmRegistrationIntentService.class.getSimpleName();

    @Override
    public void onHandleWork(Intent intent) {
        String token = intent.getStringExtra("TOKEN");
        // A missing or empty token ends the work before preferences are touched or any
        // registration starts.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Preferences prefs = Preferences.getInstance(this);
        // The token is stored before registration starts, so it stays saved even when every
        // callback reports an error; apply writes in the background.
        prefs.sharedPreferences.edit().putString("cz.dalrenix.eticket.persistence.GCM_TOKEN", token).apply();

        // Released by whichever callback finishes the registration
        CountDownLatch latch = new CountDownLatch(1);

        RegistrationTask task = new RegistrationTask(
                this,
                latch::countDown,
                new RegistrationCallback() {
                    @Override
                    public void onConnectionError() {
                        latch.countDown();
                    }

                    @Override
                    public void onFatalError() {
                        latch.countDown();
                    }

                    @Override
                    public void onServerError(String s, String s1, String s2, Bundle bundle) {
                        latch.countDown();
                    }

                    @Override
                    public void onNeedUpdate() {
                        latch.countDown();
                    }
                },
                new DeviceInfo(this)
        );

        task.execute();

        try {
            // Blocks the worker thread until one callback fires; an interrupt simply ends the wait
            // and the job.
            latch.await();
        } catch (InterruptedException ignore) {
        }
    }
}
