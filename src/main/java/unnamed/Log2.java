package unnamed;

import android.util.Log;

/**
 * The app's log and error-report facade: messages and caught errors go to the system log under one
 * tag.
 */
public final class Log2 {
    public static final String TAG = "CoolTicket";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable error) {
        Log.d(TAG, String.valueOf(error), error);
    }

    public static void warning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logCaughtException(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
