/*
 * Keeps, per valuable id, the event names in the order recorded; record, getEvents and remove all
 * lock on the store itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * The geofence analytics events recorded in this run, by valuable row id.
 */
public class GeofenceAnalyticsStore {
    public final Map<Long, List<String>> eventsByValuable = new HashMap<>();

    public synchronized void record(long valuableId, String event) {
        // The list is made on the first event for an id, so record(5, "a") then record(5, "b")
        // leaves [a, b] under 5.
        List<String> events = eventsByValuable.get(valuableId);
        if (events == null) {
            events = new ArrayList<>();
            eventsByValuable.put(valuableId, events);
        }
        events.add(event);
    }

    public synchronized List<String> getEvents(long valuableId) {
        List<String> events = eventsByValuable.get(valuableId);
        // Callers get a new list, empty for an unknown id, so changing it leaves the store
        // untouched.
        return events == null ? new ArrayList<>() : new ArrayList<>(events);
    }

    public synchronized void remove(long valuableId) {
        eventsByValuable.remove(valuableId);
    }

    /**
     * The store itself, for chaining work on it.
     */
    public Single<GeofenceAnalyticsStore> events() {
        return Single.just(this);
    }
}
