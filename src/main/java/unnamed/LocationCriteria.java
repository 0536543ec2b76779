package unnamed;

import android.location.Criteria;

/**
 * What a location request accepts: the provider criteria, how long to wait for a fix, how old a
 * last known fix may be, and the worst accuracy (metres) taken as found.
 */
public final class LocationCriteria {
    public final Criteria criteria;
    public final long timeoutMillis;
    public final long maxAgeMillis;
    public final float maxAccuracy;

    public LocationCriteria(Criteria criteria, long timeoutMillis, long maxAgeMillis, float maxAccuracy) {
        this.criteria = criteria;
        this.timeoutMillis = timeoutMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.maxAccuracy = maxAccuracy;
    }

    public static Criteria create() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        return criteria;
    }

    /**
     * Waits up to timeoutMillis; a last known fix of the same age is taken whatever its accuracy.
     */
    public static LocationCriteria withTimeout(long timeoutMillis) {
        return new LocationCriteria(create(), timeoutMillis, timeoutMillis, Float.MAX_VALUE);
    }
}
