// Stand-in for Google's Awareness API (play-services-awareness, not served): the fence client.
// It keeps the registered fences of the process, follows the device's location through the system
// location service, and sends a fence's PendingIntent whenever that fence's state changes (the
// state is read back with FenceState.extract).
package com.google.android.gms.awareness;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.FenceState;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FenceClient {
    /** The registered fences by key, shared by every client of the process. */
    static final Map<String, Registered> FENCES = new LinkedHashMap<>();
    static LocationListener listener;

    final Context context;

    public FenceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> updateFences(FenceUpdateRequest request) {
        synchronized (FENCES) {
            for (FenceUpdateRequest.Operation operation : request.operations) {
                if (operation.fence == null) {
                    FENCES.remove(operation.key);
                } else {
                    FENCES.put(operation.key, new Registered(operation.key, operation.fence, operation.pendingIntent));
                }
            }
        }
        listen();
        evaluate(lastKnownLocation());
        return Tasks.forResult(null);
    }

    /** The keys of the fences registered now. */
    public static List<String> registeredKeys() {
        synchronized (FENCES) {
            return new ArrayList<>(FENCES.keySet());
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location lastKnownLocation() {
        Location best = null;
        for (String provider : locationManager().getProviders(true)) {
            try {
                Location location = locationManager().getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException ignored) {
                // no location from a provider the app may not read
            }
        }
        return best;
    }

    private void listen() {
        synchronized (FENCES) {
            if (listener != null) {
                return;
            }
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    evaluate(location);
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
        }
        for (String provider : locationManager().getAllProviders()) {
            try {
                locationManager().requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException ignored) {
                // a provider the app may not use adds no updates
            }
        }
    }

    /** Works out each fence's state at the given location and reports the ones that changed. */
    void evaluate(Location location) {
        List<Registered> changed = new ArrayList<>();
        synchronized (FENCES) {
            for (Registered fence : FENCES.values()) {
                int state = location == null ? FenceState.UNKNOWN
                        : fence.fence.isTrue(location, System.currentTimeMillis()) ? FenceState.TRUE : FenceState.FALSE;
                if (state != fence.state) {
                    fence.previousState = fence.state;
                    fence.state = state;
                    changed.add(fence);
                }
            }
        }
        for (Registered fence : changed) {
            Intent extras = new Intent();
            extras.putExtra(FenceState.EXTRA_KEY, fence.key);
            extras.putExtra(FenceState.EXTRA_STATE, fence.state);
            extras.putExtra(FenceState.EXTRA_PREVIOUS_STATE, fence.previousState);
            extras.putExtra(FenceState.EXTRA_TIME, System.currentTimeMillis());
            try {
                fence.pendingIntent.send(context, 0, extras);
            } catch (PendingIntent.CanceledException ignored) {
                // a cancelled intent reports nothing
            }
        }
    }

    static final class Registered {
        final String key;
        final AwarenessFence fence;
        final PendingIntent pendingIntent;
        int state = FenceState.UNKNOWN;
        int previousState = FenceState.UNKNOWN;

        Registered(String key, AwarenessFence fence, PendingIntent pendingIntent) {
            this.key = key;
            this.fence = fence;
            this.pendingIntent = pendingIntent;
        }
    }
}
