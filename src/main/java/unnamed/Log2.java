/*
 * Static front for android.util.Log, where every call writes under one fixed tag. Messages pass
 * through String.valueOf, so a null message is logged as "null" and never throws.
 */
package unnamed;

import android.util.Log;

/**
 * The app's logger: messages, errors and caught exceptions go to the Android log under one tag.
 */
public final class Log2 {
    public static final String TAG = "CoolTicket";

    private Log2() {
    }

    public static void log(String message) {
        // Debug level; throwables logged by the overload below go to the same level.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.d(TAG, String.valueOf(throwable), throwable);
    }

    public static void warning(String message) {
        // Warning level, for text messages only.
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable throwable) {
        // error, logError, logException and report all write at error level with the stack trace;
        // logCaughtException uses warning level.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logCaughtException(Throwable throwable) {
        Log.w(TAG, String.valueOf(throwable), throwable);
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
