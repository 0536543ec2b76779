/*
 * Publisher that emits the given items once, ordered by distance when a location fix arrives, and
 * then completes. On subscribe it requests a location with a 10000 timeout. If there is no fix,
 * the items are passed on unchanged. Otherwise each item gets a rounded distance and a sorted copy
 * is emitted. Location updates are stopped after completion in both cases.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class DistanceCalculator<T> implements Publisher {
    public final Location targetLocation;
    public final LocationFetcher locationClient;
    public final List items;

    public DistanceCalculator(LocationFetcher locationClient, List items, Location targetLocation) {
        super();
        this.locationClient = locationClient;
        this.items = items;
        this.targetLocation = targetLocation;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        locationClient.requestLocation(LocationCriteria.withTimeout(10000), false, new LocationFetcher.LocationCallback() {
            @Override
            public final void onLocationFoundOrTimeExpired(Context context, Location location) {
                // A null location means the timeout passed without a fix; items keep whatever
                // distance they already held and their order.
                if (location == null) {
                    subscriber.onNext(DistanceCalculator.this.items);
                } else {
                    // fill in each item's distance from the current location, then sort by it
                    for (DistanceItem item : (List<DistanceItem>) DistanceCalculator.this.items) {
                        // targetLocation serves as a scratch object: it is overwritten for each
                        // item and keeps the last item's position afterwards.
                        DistanceCalculator.this.targetLocation.setLatitude(item.getPosition().getLatitude());
                        DistanceCalculator.this.targetLocation.setLongitude(item.getPosition().getLongitude());
                        // distanceTo gives metres as a float, and Math.round makes it a long; for
                        // example, 1234.6 becomes 1235.
                        item.distance = Math.round(location.distanceTo(new Location(DistanceCalculator.this.targetLocation)));
                    }
                    // sortedWith returns a new list, nearest first, and leaves the items list in
                    // its original order.
                    List list = CollectionsKt.sortedWith(DistanceCalculator.this.items, new DistanceComparator<>());
                    subscriber.onNext(list);
                }
                // Completion is signalled right after the single onNext, so each subscription sees
                // exactly one list.
                subscriber.onComplete();
                DistanceCalculator.this.locationClient.stopLocationUpdates();
            }
        });
    }
}
