package unnamed;

import android.content.Context;
import android.location.Location;

import cz.dalrenix.eticket.exception.LocationNotFoundException;

public final class LocationObservable<T> implements Subscribable<Location> {
    public final LocationHost owner;

    @Override
    public final void subscribe(final Subscriber<? super Location> subscriber) {
        owner.fetcher.requestLocation(LocationCriteria.create(Integer.MAX_VALUE), false, new LocationFetcher.Callback() {
            @Override
            public final void getLocation(Context context,  final Location location) {
                Intrinsics.e(context, "<anonymous parameter 0>");
                // A null location is reported as an error instead of a value.
                if(location == null) {
                    subscriber.onError(new LocationNotFoundException("Cannot find location for geofence venues."));
                } else {
                    subscriber.onNext(location);
                }

                // onComplete runs after both the onNext path and the onError path.
                subscriber.onComplete();
                // Location updates stop after this first callback.
                owner.fetcher.stopLocationUpdates();
            }
        });
    }

    public LocationObservable(LocationHost owner) {
        this.owner = owner;
    }

}
