/*
 * Process-wide database helper reached through a lazily created singleton, plus a static routine
 * that inserts one barcode row linked to a valuable id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class BarcodeDatabaseHelper extends BaseDao2 {
    public static volatile BarcodeDatabaseHelper instance;

    public BarcodeDatabaseHelper(Context context) {
        super(context);
    }

    /**
     * Double-checked locking on the volatile field means concurrent first calls build only one
     * helper; once it exists, later calls ignore their context argument.
     */
    public static BarcodeDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BarcodeDatabaseHelper.class) {
                if (instance == null)
                    instance = new BarcodeDatabaseHelper(context);
            }
        }
        return instance;
    }

    public static void saveBarcode(SQLiteDatabase db, Barcode barcode, Long valuableId) {
        String message = "save() called with: db = [" + db + "], barcode = [" + barcode + "], valuableId = [" + valuableId + "]";
        ContentValues values = new ContentValues();
        values.put("valuable_id", valuableId);
        values.put("value", barcode.value);
        values.put("type", barcode.type.getJson());
        values.put("hide_time", barcode.hideTime);
        values.put("show_time", barcode.showTime);
        // insertOrThrow raises SQLException when the insert fails instead of returning -1.
        db.insertOrThrow("barcode", null, values);
    }
}
