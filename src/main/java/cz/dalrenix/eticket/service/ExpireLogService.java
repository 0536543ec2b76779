package cz.dalrenix.eticket.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.ValuableDao;

/**
 * Started by every screen as it resumes: expires the stored valid valuables whose date has passed
 * (their expiry log records are stored for the next upload).
 */
public class ExpireLogService extends JobIntentService {
    public static final String TAG = "ExpireLogService";

    public static void start(Context context) {
        enqueueWork(context, ExpireLogService.class, TAG.hashCode(), new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        ValuableDao.getInstance(this).updateValidValuables(false);
    }
}
