/*
 * Database-backed store of shown contest ids, keeping a single table keyed by contest id.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ids of contests already shown to the user, in the contest_shown table.
 */
public final class ShownIdDatasource extends DatabaseDatasource {
    public final SQLiteOpenHelper helper;

    public ShownIdDatasource(Context context) {
        // The database is opened in version 1. The helper creates it lazily on first access.
        this.helper = new SQLiteOpenHelper(context, "contests.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // With contest_id as the primary key, each contest id can be stored at most once.
                db.execSQL("CREATE TABLE contest_shown (contest_id TEXT PRIMARY KEY)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public SQLiteOpenHelper getDatabaseHelper() {
        // Hands the base class the helper it opens the database with.
        return helper;
    }
}
