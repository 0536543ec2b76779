package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of valuables whose geofencing state is recorded as one request: each valuable with
 * geofencing gets a "registered" event.
 */
public class GeofenceRequests {
    public final GeofenceAnalyticsStore store;
    public final List<Item> items = new ArrayList<>();
    public final List<GeofenceEvent.ValuableEvent> events = new ArrayList<>();

    public GeofenceRequests(GeofenceAnalyticsStore store) {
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
            store.record(event.valuable.id, event.event.name());
        }
        events.clear();
        for (Item item : items) {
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
