package unnamed;

import com.google.android.gms.location.DetectedActivity;
import com.google.protobuf.Internal;

/**
 * Stand-in for an inlined play-services-awareness internal (not served): the activity types an
 * activity fence names, numbered as the served DetectedActivity numbers them.
 */
public enum ActivityType implements Internal.EnumLite {
    IN_VEHICLE(DetectedActivity.IN_VEHICLE),
    ON_BICYCLE(DetectedActivity.ON_BICYCLE),
    ON_FOOT(DetectedActivity.ON_FOOT),
    STILL(DetectedActivity.STILL),
    UNKNOWN(DetectedActivity.UNKNOWN),
    TILTING(DetectedActivity.TILTING),
    WALKING(DetectedActivity.WALKING),
    RUNNING(DetectedActivity.RUNNING);

    public static final Internal.EnumLiteMap<ActivityType> internalValueMap = ActivityType::forNumber;

    public final int value;

    ActivityType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The type with this number, or null for a number no type has. */
    public static ActivityType forNumber(int number) {
        for (ActivityType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
