package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * When each chain of valuables was last scanned, kept in its own small database (table chain_id:
 * one row per chain id with its latest time in ms).
 */
public class ChainTimestampCache {
    public static ChainTimestampCache instance;
    public final SQLiteOpenHelper dbHelper;

    public ChainTimestampCache(Context context) {
        this.dbHelper = new SQLiteOpenHelper(context, "chain_timestamps.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE chain_id (chain_id TEXT PRIMARY KEY, timestamp INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteOpenHelper getDbHelper() {
        return dbHelper;
    }

    public Long getTimestamp(String chainId) {
        try (Cursor cursor = dbHelper.getReadableDatabase().query("chain_id", new String[]{"timestamp"}, "chain_id = ?",
                new String[]{chainId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
    }
}
