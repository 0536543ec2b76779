package unnamed;

import android.content.Context;

/**
 * Base of the DAOs over coolticket.db: each keeps the application context and reaches the one
 * shared AppDatabaseHelper.
 */
public class BaseDao2 {
    public final Context context;

    public BaseDao2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public AppDatabaseHelper getDbHelper() {
        synchronized (AppDatabaseHelper.class) {
            if (AppDatabaseHelper.instance == null) {
                AppDatabaseHelper.instance = new AppDatabaseHelper(context);
            }
            return AppDatabaseHelper.instance;
        }
    }
}
