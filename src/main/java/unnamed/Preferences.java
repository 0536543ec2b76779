package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own shared preferences ("cz.dalrenix.eticket.persistence.*" keys), the same store
 * SharedPreferencesManager reads.
 */
public final class Preferences {
    private static Preferences instance;

    public final SharedPreferences sharedPreferences;

    private Preferences(Context context) {
        sharedPreferences = SharedPreferencesManager.getInstance(context).preferences;
    }

    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext());
        }
        return instance;
    }
}
