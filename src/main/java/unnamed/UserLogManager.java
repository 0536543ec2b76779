/*
 * Keeps one user-log sink per session. setUserLogSession closes the current sink and resets to the
 * shared no-op sink. For a non-null id, when the manifest flag is not turned off, it then opens a
 * file-backed log in the provider's directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class UserLogManager {
    public static final NoOpUserLog NO_OP = new NoOpUserLog();
    public final Context context;
    public final LogDirectoryProvider logDirectoryProvider;
    /**
     * Never null: it starts as NO_OP and is only ever replaced by NO_OP or a FileUserLog.
     */
    public UserLogSink userLog;

    public UserLogManager(Context context, LogDirectoryProvider logDirectoryProvider) {
        this.context = context;
        this.logDirectoryProvider = logDirectoryProvider;
        this.userLog = NO_OP;
        setUserLogSession(null);
    }

    public final void setUserLogSession(String id) {
        // Closing first releases the previous session's sink before any new one is opened; on the
        // no-op sink, close does nothing.
        userLog.close();
        userLog = NO_OP;
        if (id == null) {
            return;
        }
        // The flag defaults to true, so logs are collected unless the manifest turns them off.
        if (!ManifestReader.readBoolean(context, "com.crashlytics.CollectCustomLogs", true)) {
            Logging.LOGGER.log(3);
            return;
        }

        String fileName = StringHelper.appendAndBuild(
                new StringBuilder("crashlytics-userlog-"), id, ".temp");
        // The provider must be a FileStore.Provider or this cast throws ClassCastException; the
        // file name is the id placed between a fixed prefix and .temp.
        File logFile = new File(((FileStore.Provider) logDirectoryProvider).getDirectory(), fileName);
        userLog = new FileUserLog(logFile, 65536);
    }

    public interface LogDirectoryProvider {
    }

    /**
     * Used when logging is off; getContents and getBytes return null, so callers must check for
     * null.
     */
    public static final class NoOpUserLog implements UserLogSink {
        public NoOpUserLog() {
        }

        @Override
        public void close() {
        }

        @Override
        public String getContents() {
            return null;
        }

        @Override
        public byte[] getBytes() {
            return null;
        }

        @Override
        public void discard() {
        }

        @Override
        public void writeEntry(long timestamp, String entry) {
        }
    }
}
