package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When the user's saved payment card was last checked with the payment gateway (epoch millis).
 */
public final class AccessRightsStore {
    private static AccessRightsStore instance;

    public final Context context;
    public final StoredTime lastCheck;

    /** Whether a saved card can be used: never checked, checked lately, or checked too long ago. */
    public enum State {
        NONE,
        VALID,
        EXPIRED
    }

    private AccessRightsStore(Context context) {
        this.context = context;
        this.lastCheck = new StoredTime(context.getSharedPreferences("cz.dalrenix.eticket.access_rights", Context.MODE_PRIVATE), "LAST_CHECK");
    }

    public static synchronized AccessRightsStore getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new AccessRightsStore(appContext);
        }
        return instance;
    }

    /** A time kept in the preferences; null when none is. */
    public static final class StoredTime {
        private final SharedPreferences preferences;
        private final String key;

        StoredTime(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public Long get() {
            return preferences.contains(key) ? preferences.getLong(key, 0) : null;
        }

        public void set(Long value) {
            if (value == null) {
                preferences.edit().remove(key).apply();
            } else {
                preferences.edit().putLong(key, value).apply();
            }
        }
    }
}
