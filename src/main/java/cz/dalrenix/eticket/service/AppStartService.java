package cz.dalrenix.eticket.service;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import cz.dalrenix.eticket.CoolTicketApplication;

import unnamed.SharedPreferencesManager;

/**
 * The refresh a screen asks for when it starts (at most every five minutes): notes the time and
 * runs the app-start work again.
 */
public class AppStartService extends JobIntentService {
    public static final String TAG = "AppStartService";

    @Override
    protected void onHandleWork(Intent intent) {
        SharedPreferencesManager.getInstance(this).preferences.edit()
                .putLong("cz.dalrenix.eticket.persistence.TIMESTAMP_REFRESH_SERVICE", System.currentTimeMillis()).apply();
        CoolTicketApplication.enqueueAppStartWork(this);
    }
}
