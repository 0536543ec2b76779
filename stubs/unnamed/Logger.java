package unnamed;

import android.util.Log;

/** Stand-in for an inlined Crashlytics internal: its logger, which asks Android whether a level is logged for its tag. */
public final class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }
}
