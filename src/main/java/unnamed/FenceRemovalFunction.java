/*
 * Maps a fence helper to the Completable that updates fences for one valuable's geofence keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Removes a valuable's registered fences through the fence helper.
 */
public final class FenceRemovalFunction<T extends FenceHelper> implements Function<T, CompletableSource> {
    public final Valuable valuable;

    public FenceRemovalFunction(Valuable valuable) {
        this.valuable = valuable;
    }

    @Override
    public CompletableSource apply(T helper) {
        // Collects the key of every geofence entry in the valuable's geofence state, in order.
        // With no entries, an empty list is passed to updateFences.
        List<String> keys = new ArrayList<>();
        for (GeofenceEntry entry : valuable.geofenceState.getGeofences()) {
            keys.add(entry.getKey());
        }
        return helper.updateFences(keys);
    }
}
