/*
 * Process-wide singleton that records analytics in memory: trackEvent appends a
 * "category/action/label" string to trackedEvents and writes it to Log2. EventsLogger keeps a
 * separate list of event names. Nothing is sent or stored here.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's analytics events of this run: tracked category/action/label events and named events.
 */
public class AnalyticsLogger {
    public static AnalyticsLogger instance;
    public final Context context;
    public final EventsLogger eventsLogger = new EventsLogger();
    public final List<String> trackedEvents = new ArrayList<>();

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public static synchronized AnalyticsLogger getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context when there is one, so the singleton does not hold an
            // activity; only the first caller's context is used.
            instance = new AnalyticsLogger(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized void trackEvent(String category, String action, String label) {
        trackedEvents.add(category + "/" + action + "/" + label);
        Log2.log("Analytics: " + category + "/" + action + "/" + label);
    }

    public static final class EventsLogger {
        public final List<String> events = new ArrayList<>();

        public synchronized void logEvent(String name) {
            events.add(name);
        }
    }
}
