package unnamed;

/**
 * Log record of a valuable that expired unused.
 */
public class ExpiryTask extends LogRecord {
    public ExpiryTask() {
        super(LogRecord.LogType.VALUABLE_EXPIRED);
    }

    public ExpiryTask(String code) {
        super(LogRecord.LogType.VALUABLE_EXPIRED);
        this.message = createCodeJson(code);
    }
}
