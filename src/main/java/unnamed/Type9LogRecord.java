package unnamed;

/**
 * Log record of a contest post on Facebook, as read back from the log table.
 */
public class Type9LogRecord extends LogRecord {
    public Type9LogRecord() {
        super(LogRecord.LogType.CONTEST_FACEBOOK_POST);
    }
}
