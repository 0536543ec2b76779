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

    /**
     * The user's birth date in epoch milliseconds; null when not set.
     */
    public Long getBornDate() {
        return sharedPreferences.contains("cz.dalrenix.eticket.persistence.BORN_DATE")
                ? sharedPreferences.getLong("cz.dalrenix.eticket.persistence.BORN_DATE", 0) : null;
    }

    public void setBornDate(Long bornDate) {
        if (bornDate == null) {
            sharedPreferences.edit().remove("cz.dalrenix.eticket.persistence.BORN_DATE").apply();
        } else {
            sharedPreferences.edit().putLong("cz.dalrenix.eticket.persistence.BORN_DATE", bornDate).apply();
        }
    }

    public Boolean getRememberCard() {
        return sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.REMEMBER_CARD", false);
    }

    public void setRememberCard(boolean rememberCard) {
        sharedPreferences.edit().putBoolean("cz.dalrenix.eticket.persistence.REMEMBER_CARD", rememberCard).apply();
    }

    /** Whether the ticket dialog's checkbox (remember the card) was left checked. */
    public boolean isCheckboxChecked() {
        return sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.CHECKBOX_CHECKED", false);
    }

    public void setChecked(boolean checked) {
        sharedPreferences.edit().putBoolean("cz.dalrenix.eticket.persistence.CHECKBOX_CHECKED", checked).apply();
    }
}
