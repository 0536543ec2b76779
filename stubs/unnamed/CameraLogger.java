package unnamed;

import android.util.Log;

/** Stand-in for CameraX's inlined Logger (camera-core is not served): debug messages to the platform log. */
public final class CameraLogger {
    private CameraLogger() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
