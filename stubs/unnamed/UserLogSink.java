package unnamed;

/**
 * Stand-in for Crashlytics' user-log sink (firebase-crashlytics is not served): the custom log
 * lines kept for one session.
 */
public interface UserLogSink {
    void writeEntry(long timestamp, String entry);

    String getContents();

    byte[] getBytes();

    void discard();

    void close();
}
