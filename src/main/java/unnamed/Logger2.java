package unnamed;

import android.util.Log;

/**
 * The app's log: messages and caught errors go to the Android log under one tag.
 */
public final class Logger2 {

    public static final String TAG = "CoolTicket";

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, String.valueOf(error.getMessage()), error);
    }
}
