/*
 * Gets a location fix from the system location manager for one request at a time. The listener and
 * timeout fields hold the active request; each new request and each stop clears them first. A
 * request registers the listener with every enabled provider and posts the timeout on the main
 * thread. The callback gets a fix accurate enough, or the newest last known fix when the wait runs
 * out. In one-shot mode the first answer also stops everything.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Finds the device's location through the system location service. A request answers its
 * callback with a fix that meets the criteria, or with the last known location (possibly null)
 * once the wait expires; with updates on, each further good fix is passed on until stopped.
 */
public class LocationFetcher {
    public static final String TAG = "LocationFetcher";

    public final Context context;
    public final LocationManager locationManager;
    /**
     * Both the timeout and the location updates run on the main looper, so the callbacks and the
     * shared fields are never touched from two threads at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LocationListener listener;
    public Runnable timeout;

    public LocationFetcher(Context context) {
        // The application context is kept so the fetcher does not hold a screen alive.
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of all providers, or null.
     */
    public Location getLastKnownLocation() {
        Location best = null;
        // Only enabled providers are asked. "Newest" means the largest getTime, whatever the
        // accuracy.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                // A provider that is refused for lack of permission counts as having no fix.
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public void requestLocation(final LocationCriteria criteria, final boolean updates, final LocationCallback callback) {
        // Cancels any earlier request, so only one listener and one timeout are ever live.
        stopLocationUpdates();
        Location last = getLastKnownLocation();
        // Only in one-shot mode does a fresh enough, accurate enough last fix answer at once,
        // synchronously, without listening. With updates on, listening starts even when such a fix
        // exists.
        if (!updates && isGoodEnough(last, criteria)) {
            callback.onLocationFoundOrTimeExpired(context, last);
            return;
        }
        // A one-element array, so the listener can tell the timeout that a fix arrived.
        final boolean[] found = {false};
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Here only accuracy is checked, not age, since the fix has just arrived.
                if (location.getAccuracy() <= criteria.maxAccuracy) {
                    found[0] = true;
                    if (!updates) {
                        // Stopping also removes the pending timeout, so a one-shot request answers
                        // once.
                        stopLocationUpdates();
                    }
                    callback.onLocationFoundOrTimeExpired(context, location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : locationManager.getProviders(true)) {
            try {
                // Zero minimum time and distance: every new fix from every provider is delivered.
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // A provider that cannot be used is logged and skipped. If none succeed, only the
                // timeout will answer.
                Log2.log(e);
            }
        }
        timeout = new Runnable() {
            @Override
            public void run() {
                // Cleared first, so a later stop does not try to remove a runnable that has
                // already run.
                timeout = null;
                // With updates on and a fix already delivered, the timeout does nothing and
                // listening goes on.
                if (!found[0]) {
                    if (!updates) {
                        stopLocationUpdates();
                    }
                    callback.onLocationFoundOrTimeExpired(context, getLastKnownLocation());
                }
            }
        };
        handler.postDelayed(timeout, criteria.timeoutMillis);
    }

    public void stopLocationUpdates() {
        if (listener != null) {
            locationManager.removeUpdates(listener);
            listener = null;
        }
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    public static boolean isGoodEnough(Location location, LocationCriteria criteria) {
        // Example: maxAgeMillis 5000 and maxAccuracy Float.MAX_VALUE (as withTimeout builds it)
        // accept a fix 3000 ms old at any accuracy, and reject one 6000 ms old.
        return location != null
                && System.currentTimeMillis() - location.getTime() <= criteria.maxAgeMillis
                && location.getAccuracy() <= criteria.maxAccuracy;
    }

    /**
     * Orders valuable variants by the distance of their venue from the location, nearest first.
     */
    public static void sortByDistance(List variants, final Location location) {
        // Sorts the given list in place, nearest venue first, with distances in metres; each
        // element must be a ValuableVariant whose venue has a location.
        java.util.Collections.sort((List<ValuableVariant>) variants, (a, b) ->
                Float.compare(a.mVenue.location.distanceTo(location), b.mVenue.location.distanceTo(location)));
    }

    public interface LocationCallback {
        void onLocationFoundOrTimeExpired(Context context, Location location);
    }
}
