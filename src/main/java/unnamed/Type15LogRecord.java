package unnamed;

import android.content.Context;

/**
 * Log record of the migration of an old BeerSport login, as read back from the log table.
 */
public class Type15LogRecord extends LogRecord {
    public final Context context;

    public Type15LogRecord(Context context) {
        super(LogRecord.LogType.BEERSPORT_MIGRATION);
        this.context = context;
    }
}
