package unnamed;

import android.content.Context;

/**
 * The old versions' login: the "account" table (e-mail and its activation) of coolticket.db, read
 * through the app's one AppDatabaseHelper.
 */
public final class AccountDataSource extends BaseDao2 {
    public static volatile AccountDataSource instance;

    public AccountDataSource(Context context) {
        super(context);
    }

    public AppDatabaseHelper getDatabaseHelper() {
        return getDbHelper();
    }
}
