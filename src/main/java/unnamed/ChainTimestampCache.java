package unnamed;

import android.content.Context;
import android.database.Cursor;

/**
 * The chain_id table of coolticket.db: the last scan time of each valuable chain.
 */
public class ChainTimestampCache extends BaseDao2 {
    public static ChainTimestampCache instance;

    public ChainTimestampCache(Context context) {
        super(context);
    }

    /** The chain's stored time in milliseconds, or null when it has none. */
    public Long getTimestamp(String chainId) {
        try (Cursor cursor = getDbHelper().getReadableDatabase().rawQuery(
                "SELECT timestamp FROM chain_id WHERE chain_id = ?", new String[]{chainId})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
    }
}
