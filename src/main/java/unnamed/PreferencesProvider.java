package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences.
 */
public class PreferencesProvider {
    public static PreferencesProvider instance;
    public final SharedPreferences sharedPreferences;

    public PreferencesProvider(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesProvider getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
