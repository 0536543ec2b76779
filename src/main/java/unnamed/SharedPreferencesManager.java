/*
 * Process-wide access to one private preferences file. A single instance is made lazily and kept
 * for the app's lifetime. Reads fall back to defaults when a key was never written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own shared preferences ("cz.dalrenix.eticket.persistence.*" keys).
 */
public final class SharedPreferencesManager {
    public static final String AGREEMENT_GENERAL_CURRENT = "cz.dalrenix.eticket.persistence.AGREEMENT_GENERAL_CURRENT";
    public static final String AGREEMENT_GENERAL_GIVEN = "cz.dalrenix.eticket.persistence.AGREEMENT_GENERAL_GIVEN";
    public static final String FIRST_RUN = "cz.dalrenix.eticket.persistence.FIRST_RUN";
    /**
     * Made at most once; the method is synchronized so concurrent first calls don't create two.
     */
    static SharedPreferencesManager instance;

    public final SharedPreferences preferences;

    private SharedPreferencesManager(Context context) {
        preferences = context.getSharedPreferences("cz.dalrenix.eticket.persistence", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so the singleton does not hold on
            // to an activity.
            instance = new SharedPreferencesManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The version of the general terms in force, as last told by the server; null if none. */
    public String getAgreementVersion() {
        // Null when the key was never written.
        return preferences.getString(AGREEMENT_GENERAL_CURRENT, null);
    }

    public void setAgreementGiven(String version) {
        // apply() writes to disk in the background, and later reads in this process see the new
        // value at once.
        preferences.edit().putString(AGREEMENT_GENERAL_GIVEN, version).apply();
    }

    public boolean isFirstRun() {
        // Defaults to true when the key is absent.
        return preferences.getBoolean(FIRST_RUN, true);
    }
}
