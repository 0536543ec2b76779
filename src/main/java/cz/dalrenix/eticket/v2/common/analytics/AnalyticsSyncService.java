package cz.dalrenix.eticket.v2.common.analytics;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import dagger.android.AndroidInjection;

import unnamed.EventSender;

/**
 * Submits the saved analytics records when a screen starts; a failed submission keeps them for
 * the next start.
 */
public class AnalyticsSyncService extends JobIntentService {
    public static final String TAG = "AnalyticsSyncService";

    public EventSender eventRecorder;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        eventRecorder.submitAll();
    }
}
