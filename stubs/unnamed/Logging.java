package unnamed;

import android.util.Log;

/**
 * Stand-in for Crashlytics' logger (firebase-crashlytics is not served): notes to logcat, at the
 * given priority, that a step was skipped.
 */
public final class Logging {
    public static final Logging LOGGER = new Logging();

    public void log(int priority) {
        Log.println(priority, "FirebaseCrashlytics", "skipped");
    }
}
