/*
 * Publishes one device location per subscription. Each subscribe starts a location request through
 * the owner's fetcher, and the single callback becomes onNext plus onComplete, or onError when no
 * location came back. The subscription handed out first is EmptySubscription, so request and
 * cancel calls do not affect the fetch.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import cz.dalrenix.eticket.exception.LocationNotFoundException;

import io.reactivex.internal.subscriptions.EmptySubscription;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class LocationObservable<T> implements Publisher<Location> {
    public final LocationHost owner;

    @Override
    public final void subscribe(final Subscriber<? super Location> subscriber) {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        // The timeout passed is the largest int value.
        owner.fetcher.requestLocation(LocationCriteria.withTimeout(Integer.MAX_VALUE), false, new LocationFetcher.LocationCallback() {
            @Override
            public final void onLocationFoundOrTimeExpired(Context context,  final Location location) {
                Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
                if(location == null) {
                    subscriber.onError(new LocationNotFoundException("Cannot find location for geofence venues."));
                } else {
                    subscriber.onNext(location);
                    // onComplete runs only after the onNext path.
                    subscriber.onComplete();
                }
                // Runs after either outcome, so every callback ends the location updates whether
                // or not a location was found.
                owner.fetcher.stopLocationUpdates();
            }
        });
    }

    public LocationObservable(LocationHost owner) {
        this.owner = owner;
    }

}
