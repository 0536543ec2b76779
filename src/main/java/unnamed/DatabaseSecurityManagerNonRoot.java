/*
 * Keeps a checksum of the database in SecureStorage and checks it against a freshly computed one.
 * When they differ, verifyIntegrity broadcasts an error, wipes the database and clears the stored
 * checksum. storeDeviceId saves the current checksum and caches it in memory. isDeviceIdValid
 * reads that cache first and falls back to storage. Every method reaches storage through the
 * shared SecureStorage instance from getSecureStorage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class DatabaseSecurityManagerNonRoot implements DatabaseSecurityManager {
    /**
     * An in-memory copy of the stored checksum; while it is non-null, isDeviceIdValid skips
     * reading storage.
     */
    public static DatabaseSecurityManager instance = null;
    public static final String TAG = DatabaseSecurityManager.class.getSimpleName();
    public String cachedId = null;
    public final Context appContext;

    public DatabaseSecurityManagerNonRoot(Context context) {
        String message = "DatabaseSecurityManagerNonRoot() called with: context = [" + context + "]";
        this.appContext = context.getApplicationContext();
    }

    @Override
    public synchronized void verifyIntegrity() {
        if (!isDeviceIdValid()) {
            // The broadcast is sent before the wipe starts.
            final Intent intent = new Intent("error_db_integrity_check");
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            new DatabaseWiper().wipe(appContext);
            // Removes both the stored value and the cache, so the old checksum is not compared
            // against the wiped database.
            clearStoredId();
        }
    }

    @Override
    public synchronized void storeDeviceId() {
        final String deviceId = ValuableDao.getInstance(appContext).computeChecksum();
        final SecureStorage secureStorage = getSecureStorage();
        // The cache is updated only when the store reports success; after a failed store, the
        // previous cached value stays.
        if (secureStorage.store(secureStorage.key, deviceId.getBytes())) {
            this.cachedId = deviceId;
        }
    }

    @Override
    public void clearStoredId() {
        SecureStorage secureStorage = getSecureStorage();
        secureStorage.remove(secureStorage.key);
        this.cachedId = null;
    }

    public final SecureStorage getSecureStorage() {
        Context aux = appContext;
        // Checks twice: once without the lock for speed, and again inside the lock so only one
        // instance is created.
        if (SecureStorage.instance == null) {
            synchronized (SecureStorage.class) {
                if (SecureStorage.instance == null) {
                    SecureStorage.instance = new SecureStorage(aux);
                }
            }
        }
        return SecureStorage.instance;
    }

    /*
     * Compares the stored checksum with the current database checksum;
     * a missing stored value (or unavailable external storage) counts as valid.
     */
    public synchronized boolean isDeviceIdValid() {
        String storedId = cachedId;
        if (storedId == null) {
            SecureStorage secureStorage = getSecureStorage();
            String externalStorageState = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(externalStorageState)
                    || Environment.MEDIA_MOUNTED_READ_ONLY.equals(externalStorageState)) {
                storedId = secureStorage.retrieve(secureStorage.key);
            } else {
                // The empty string makes the check below return true, so unmounted storage never
                // triggers a wipe.
                storedId = "";
            }
        }

        ValuableDao.getInstance(appContext);
        if (storedId.isEmpty()) {
            return true;
        }
        final String databaseId = ValuableDao.getInstance(appContext).computeChecksum();
        // For example, a stored "abc" and a computed "abc" give true; a computed "abd" gives
        // false.
        return databaseId.equals(storedId);
    }
}
