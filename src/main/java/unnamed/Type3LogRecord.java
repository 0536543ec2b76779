package unnamed;

/**
 * Log record of a tip given with a valuable, as read back from the log table.
 */
public class Type3LogRecord extends LogRecord {
    public Type3LogRecord() {
        super(LogRecord.LogType.VALUABLE_GIVE_TIP);
    }
}
