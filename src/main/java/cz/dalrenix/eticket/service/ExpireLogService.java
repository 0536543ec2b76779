package cz.dalrenix.eticket.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * Started by every screen as it resumes. The first commit tells nothing of its work beyond its
 * name, so it only runs.
 */
public class ExpireLogService extends JobIntentService {
    public static final String TAG = "ExpireLogService";

    public static void start(Context context) {
        enqueueWork(context, ExpireLogService.class, TAG.hashCode(), new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
    }
}
