package unnamed;

import com.google.protobuf.Internal;

/** Stand-in for an inlined play-services-awareness internal (not served): reads the activity types of a fence's number list, an unknown number as UNKNOWN. */
public final class KindConverter implements Internal.ListAdapter.Converter<Integer, ActivityType> {
    @Override
    public ActivityType convert(Integer from) {
        ActivityType type = ActivityType.forNumber(from);
        return type == null ? ActivityType.UNKNOWN : type;
    }
}
