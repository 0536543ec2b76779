/*
 * Writes each message to Android's log at its channel's level under the tag "FA", with any values
 * after a colon.
 */
package unnamed;

import android.util.Log;

/** Stand-in for an inlined Google measurement internal: its logger, one channel per level, on Android's log. */
public final class AppLogger {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void log(String message, Object value) {
            Log.println(level, "FA", message + ": " + value);
        }

        public void log(String message, Object first, Object second) {
            Log.println(level, "FA", message + ": " + first + ", " + second);
        }

        public void logWithException(String message, Object first, Object second, Throwable error) {
            Log.println(level, "FA", message + ": " + first + ", " + second + "\n" + Log.getStackTraceString(error));
        }
    }
}
