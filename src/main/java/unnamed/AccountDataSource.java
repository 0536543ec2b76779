package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The old versions' account database: one "account" row with the e-mail and its activation.
 */
public final class AccountDataSource {
    public static volatile AccountDataSource instance;

    private final SQLiteOpenHelper databaseHelper;

    public AccountDataSource(Context context) {
        databaseHelper = new SQLiteOpenHelper(context.getApplicationContext(), "account.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE account (_id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT, is_activated INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteOpenHelper getDatabaseHelper() {
        return databaseHelper;
    }
}
