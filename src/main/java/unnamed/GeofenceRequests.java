/*
 * Collects events and valuables through chained track and addItem calls, then send flushes both:
 * events go to the analytics' logEvent in the order tracked, and valuables go to the store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One request to the geofence analytics: the tracked events are sent as geofence events, and each
 * added valuable with geofencing is registered in the store.
 */
public class GeofenceRequests {
    public final GeofenceAnalytics analytics;
    public final GeofenceAnalyticsStore store;
    public final List<Item> items = new ArrayList<>();
    public final List<GeofenceEvent.ValuableEvent> events = new ArrayList<>();

    public GeofenceRequests(GeofenceAnalytics analytics, GeofenceAnalyticsStore store) {
        this.analytics = analytics;
        this.store = store;
    }

    public GeofenceRequests addItem(Item item) {
        items.add(item);
        return this;
    }

    public GeofenceRequests track(GeofenceEvent.ValuableEvent event) {
        events.add(event);
        return this;
    }

    public void send() {
        for (GeofenceEvent.ValuableEvent event : events) {
            analytics.logEvent(event.event, event.valuable);
        }
        // Emptied after sending so a second send does not log the same events again.
        events.clear();
        for (Item item : items) {
            // Only a non-null geofencing object counts, whatever its enabled flag; an item added
            // twice records "registered" twice.
            if (item.valuable.geofencing != null) {
                store.record(item.valuable.id, "registered");
            }
        }
        items.clear();
    }

    public static final class Item {
        public final Valuable valuable;

        public Item(Valuable valuable) {
            this.valuable = valuable;
        }
    }
}
