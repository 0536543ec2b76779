package unnamed;

import android.content.Context;

/**
 * Removes the valuables database, closing and forgetting the shared AppDatabaseHelper that holds it
 * open, so that the next DAO call makes a new, empty one.
 */
public final class DatabaseWiper {
    public void wipe(Context context) {
        synchronized (AppDatabaseHelper.class) {
            if (AppDatabaseHelper.instance != null) {
                AppDatabaseHelper.instance.close();
                AppDatabaseHelper.instance = null;
            }
            context.deleteDatabase("coolticket.db");
        }
    }
}
