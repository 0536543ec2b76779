package unnamed;

import com.google.protobuf.Internal;

/** Stand-in for an inlined play-services-awareness internal (not served): finds an activity fence's trigger type by its number. */
public final class TriggerTypeMap implements Internal.EnumLiteMap<ActivityFenceTrigger.TriggerType> {
    @Override
    public ActivityFenceTrigger.TriggerType findValueByNumber(int number) {
        for (ActivityFenceTrigger.TriggerType type : ActivityFenceTrigger.TriggerType.values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
