/*
 * Schema migration that adds a payload_encoding text column to the events table; a single shared
 * INSTANCE is exposed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements DatabaseSchema.Migration {
   public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

   @Override
   public void migrate(SQLiteDatabase db) {
      // Existing rows get NULL in the new column. Running this on a table that already has the
      // column makes SQLite reject the statement.
      db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
   }
}
