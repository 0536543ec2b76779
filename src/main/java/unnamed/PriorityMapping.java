package unnamed;

import android.util.SparseArray;

import java.util.EnumMap;
import java.util.Iterator;

/**
 * Two-way mapping between priorities and stored ints: DEFAULT is 0, VERY_LOW is 1, HIGHEST is 2.
 */
public final class PriorityMapping {
    public static SparseArray<oo0> valueToPriority;
    public static EnumMap<oo0, Integer> priorityToValue;

    static {
        EnumMap<oo0, Integer> enumMap = new EnumMap<>(oo0.class);
        priorityToValue = enumMap;
        enumMap.put(oo0.DEFAULT, 0);
        priorityToValue.put(oo0.VERY_LOW, 1);
        priorityToValue.put(oo0.HIGHEST, 2);
        valueToPriority = new SparseArray<>();
        // The reverse table is built from the forward one, so the two always agree.
        Iterator<oo0> it = priorityToValue.keySet().iterator();
        while (it.hasNext()) {
            oo0 priority = it.next();
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(oo0 priority) {
        Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value.intValue();
        }
        // A priority without an entry throws instead of returning a default.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static oo0 fromValue(int value) {
        oo0 priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        // Any value other than 0, 1 or 2 throws.
        throw new IllegalArgumentException(StringHelper.concatInt("Unknown Priority for value ", value));
    }
}
