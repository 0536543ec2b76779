package unnamed;

import android.util.Log;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for lottie's default logger as LoggerFacade reads it (its message set is private in
 * the served lottie): logs to logcat and remembers the messages it has seen.
 */
public class DefaultLogSink implements LottieLogger {
    public static final Set<String> seenMessages = new HashSet<>();

    @Override
    public void debug(String message) {
        Log.d("LOTTIE", message);
    }

    @Override
    public void debug(String message, Throwable exception) {
        Log.d("LOTTIE", message, exception);
    }

    @Override
    public void warning(String message) {
        warning(message, null);
    }

    @Override
    public void warning(String message, Throwable exception) {
        if (seenMessages.add(message)) {
            Log.w("LOTTIE", message, exception);
        }
    }

    @Override
    public void error(String message, Throwable exception) {
        Log.e("LOTTIE", message, exception);
    }
}
