/*
 * getInstance makes one instance on its first call and returns it thereafter; the balance is
 * loaded from shared preferences at construction, and setCreditValue updates memory, preferences
 * and the subject together so observers and later launches agree.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The user's credit balance: kept in the preferences and published to whoever observes it.
 */
public class CreditManager {
    public static CreditManager instance;
    public final Preferences preferences;
    public int creditCurrentValue;
    public final BehaviorSubject<Integer> creditSubject;

    public CreditManager(Context context) {
        this.preferences = Preferences.getInstance(context);
        this.creditCurrentValue = preferences.sharedPreferences.getInt("cz.dalrenix.eticket.persistence.CREDIT", 0);
        // BehaviorSubject replays its latest value, so each new subscriber first receives the
        // current balance, which is 0 when none was ever stored.
        this.creditSubject = BehaviorSubject.createDefault(creditCurrentValue);
    }

    public static synchronized CreditManager getInstance(Context context) {
        if (instance == null) {
            instance = new CreditManager(context);
        }
        return instance;
    }

    public Integer getBalance() {
        return creditCurrentValue;
    }

    public void setCreditValue(int value) {
        creditCurrentValue = value;
        preferences.sharedPreferences.edit().putInt("cz.dalrenix.eticket.persistence.CREDIT", value).apply();
        // apply writes asynchronously, so observers are told at once without waiting for the
        // preferences write.
        creditSubject.onNext(value);
    }

    public Observable<Integer> observeCreditValue() {
        return creditSubject.hide();
    }
}
