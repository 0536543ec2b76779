package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Registers valuable geofences with the fence service and removes them by key.
 */
public interface FenceHelper {

    Completable updateFences(List<String> fenceKeys);

    Single<List<Boolean>> applyFences(List<GeofenceInfo> fences);
}
