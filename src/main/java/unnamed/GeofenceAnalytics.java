package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Records geofence analytics events of valuables in the store.
 */
public class GeofenceAnalytics implements GeofenceListener {
    public final GeofenceAnalyticsStore store;

    public GeofenceAnalytics(GeofenceAnalyticsStore store) {
        this.store = store;
    }

    @Override
    public void onScanStarted(Valuable valuable) {
        store.record(valuable.id, "scan_started");
    }

    @Override
    public void onScanCompleted(Valuable valuable) {
        store.record(valuable.id, "scan_completed");
    }

    @Override
    public void onScanFailed(Valuable valuable) {
        store.record(valuable.id, "scan_failed");
    }

    @Override
    public void onScanAbandoned(Valuable valuable) {
        store.record(valuable.id, "scan_abandoned");
    }

    public GeofenceRequests newRequest() {
        return new GeofenceRequests(store);
    }

    /**
     * Drops the recorded events of a removed valuable.
     */
    public static final class ValuableRemovedFunction<T extends GeofenceAnalyticsStore> implements Function<T, CompletableSource> {
        public final Valuable valuable;

        public ValuableRemovedFunction(Valuable valuable) {
            this.valuable = valuable;
        }

        @Override
        public CompletableSource apply(final T store) {
            return Completable.fromAction(() -> store.remove(valuable.id));
        }
    }
}
