/*
 * Keeps the uuids of pending orders as a string set in private shared preferences, behind one
 * instance per application context. Each change reads the stored set into a fresh copy, edits the
 * copy and commits it synchronously. Every method locks on the instance, so read-modify-write
 * steps through it don't overlap.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The uuids of shopping orders that still have to be submitted, kept across runs.
 */
public final class PendingOrders {
    private static final String KEY = "PENDING_SHOPPING_ORDERS";
    private static PendingOrders instance;

    public final Context context;
    public final SharedPreferences preferences;

    private PendingOrders(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("cz.dalrenix.eticket.orders", Context.MODE_PRIVATE);
    }

    public static synchronized PendingOrders getInstance(Context context) {
        // Holding the application context keeps the singleton from holding an activity; a
        // different application context replaces the instance.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new PendingOrders(appContext);
        }
        return instance;
    }

    public synchronized Set<String> getAll() {
        // The set from getStringSet must not be modified, so it is copied before anyone edits it.
        return new LinkedHashSet<>(preferences.getStringSet(KEY, new LinkedHashSet<>()));
    }

    public synchronized void add(String uuid) {
        Set<String> all = getAll();
        all.add(uuid);
        // commit() writes before returning. Adding a uuid that is already present leaves the set
        // unchanged but still writes.
        preferences.edit().putStringSet(KEY, all).commit();
    }

    public synchronized void remove(String uuid) {
        Set<String> all = getAll();
        all.remove(uuid);
        preferences.edit().putStringSet(KEY, all).commit();
    }

    public synchronized void clear() {
        preferences.edit().remove(KEY).commit();
    }
}
