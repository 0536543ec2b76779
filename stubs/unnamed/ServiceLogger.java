package unnamed;

import android.util.Log;

/** Stand-in for an inlined Google measurement internal: the service's logger, on Android's log. */
public class ServiceLogger {
    public void warn(String message, Object value) {
        Log.w("FA", message + ": " + value);
    }
}
