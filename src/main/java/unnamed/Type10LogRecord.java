package unnamed;

/**
 * Log record of a deleted autodownload, as read back from the log table.
 */
public class Type10LogRecord extends LogRecord {
    public Type10LogRecord() {
        super(LogRecord.LogType.AUTODOWNLOAD_DELETE);
    }
}
