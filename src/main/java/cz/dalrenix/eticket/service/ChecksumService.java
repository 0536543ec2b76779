package cz.dalrenix.eticket.service;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.DatabaseSecurityManagerNonRoot;

/**
 * Checks the stored valuables against their checksum; a mismatch wipes them and tells the screen.
 */
public class ChecksumService extends JobIntentService {
    public static final String TAG = "ChecksumService";

    @Override
    protected void onHandleWork(Intent intent) {
        if (DatabaseSecurityManagerNonRoot.instance == null) {
            DatabaseSecurityManagerNonRoot.instance = new DatabaseSecurityManagerNonRoot(this);
        }
        DatabaseSecurityManagerNonRoot.instance.verifyIntegrity();
    }
}
