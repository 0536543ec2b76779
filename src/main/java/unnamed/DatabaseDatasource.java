package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * A data source kept in a SQLite database.
 */
public abstract class DatabaseDatasource {
    public abstract SQLiteOpenHelper getDatabaseHelper();
}
