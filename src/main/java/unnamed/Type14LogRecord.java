package unnamed;

/**
 * Log record of a geofencing event, as read back from the log table.
 */
public class Type14LogRecord extends LogRecord {
    public Type14LogRecord() {
        super(LogRecord.LogType.GEOFENCING);
    }
}
