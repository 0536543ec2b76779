/*
 * Log record of type VALUABLE_DOWNLOAD_DONE; the String constructor also stores
 * createCodeJson(str) as the message, while the no-argument constructor does not set it.
 */
package unnamed;

public class DownloadDoneValuable extends LogRecord {
    public DownloadDoneValuable() {
        super(LogRecord.LogType.VALUABLE_DOWNLOAD_DONE);
    }

    public DownloadDoneValuable(String str) {
        super(LogRecord.LogType.VALUABLE_DOWNLOAD_DONE);
        this.message = createCodeJson(str);
    }
}
