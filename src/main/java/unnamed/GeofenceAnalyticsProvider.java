package unnamed;

/**
 * Holds the app's geofence analytics once setup() has run at the app's start.
 */
public final class GeofenceAnalyticsProvider {
    public static GeofenceAnalyticsStore store;
    public static GeofenceAnalytics analytics;

    private GeofenceAnalyticsProvider() {
    }

    public static synchronized void setup() {
        if (analytics == null) {
            store = new GeofenceAnalyticsStore();
            analytics = new GeofenceAnalytics(store);
        }
    }
}
