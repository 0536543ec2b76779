package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persisted settings ("cz.dalrenix.eticket.persistence.*" keys).
 */
public final class Preferences {
    private static Preferences instance;

    public final SharedPreferences sharedPreferences;

    private Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("cz.dalrenix.eticket.persistence", Context.MODE_PRIVATE);
    }

    /**
     * One instance for the application; a new application (as in each test) gets its own.
     */
    public static synchronized Preferences getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new Preferences(appContext);
            instance.context = appContext;
        }
        return instance;
    }

    private Context context;
}
