package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * The app's geofence analytics: the listener of a valuable's geofence flow that sends each step as
 * a geofence event (GeofenceEventLogger). The object scan's steps are the numbered events whose
 * photo variants name the same steps: started 09 (tap take picture), failed 14 (take again),
 * completed 17 (upload completed), abandoned 19 (interrupted by user).
 */
public interface GeofenceAnalytics extends GeofenceListener {

    void logEvent(GeofenceEvent.Type event, Valuable valuable);

    @Override
    default void onScanStarted(Valuable valuable) {
        logEvent09(valuable);
    }

    @Override
    default void onScanCompleted(Valuable valuable) {
        logEvent17(valuable);
    }

    @Override
    default void onScanFailed(Valuable valuable) {
        logEvent14(valuable);
    }

    @Override
    default void onScanAbandoned(Valuable valuable) {
        logEvent19(valuable);
    }

    default GeofenceRequests newRequest() {
        return new GeofenceRequests(this, GeofenceAnalyticsProvider.store);
    }

    default GeofenceRequests builder() {
        return newRequest();
    }

    /**
     * Drops the registration of a removed valuable from the store.
     */
    final class ValuableRemovedFunction<T extends GeofenceAnalyticsStore> implements Function<T, CompletableSource> {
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
