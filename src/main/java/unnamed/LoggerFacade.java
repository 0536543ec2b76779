/*
 * Static entry points that route messages to a DefaultLogSink and record each distinct message
 * text in that sink's shared seenMessages set.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;
import java.util.Objects;
import java.util.Set;

public class LoggerFacade {
    public static LottieLogger delegate = new DefaultLogSink();

    public static void ensureInitialized(String message) {
        // Throws if delegate is null, or if it has been replaced with another LottieLogger type.
        Objects.requireNonNull((DefaultLogSink)delegate);
    }

    // Remembers each message only once.
    public static void addTag(String message) {
        Objects.requireNonNull((DefaultLogSink)delegate);
        Set<String> seenMessages = DefaultLogSink.seenMessages;
        if (!seenMessages.contains(message)) {
            seenMessages.add(message);
        }
    }

    public static void recordError(String message, Throwable error) {
        Objects.requireNonNull((DefaultLogSink)delegate);
        Set<String> seenMessages = DefaultLogSink.seenMessages;
        // A message that is already present leaves the set unchanged.
        if (!seenMessages.contains(message)) {
            seenMessages.add(message);
        }
    }
}
