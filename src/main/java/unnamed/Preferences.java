package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences, with the typed values stored in them.
 */
public class Preferences {
    public static Preferences instance;
    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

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
}
