/*
 * Maps datatransport Priority values to ints and back: DEFAULT is 0, VERY_LOW 1 and HIGHEST 2,
 * with both tables filled once at class load.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.EnumMap;
import java.util.Iterator;

public final class PriorityMapping {
    public static SparseArray<Priority> valueToPriority;
    public static EnumMap<Priority, Integer> priorityToValue;

    static {
        EnumMap<Priority, Integer> enumMap = new EnumMap<>(Priority.class);
        priorityToValue = enumMap;
        enumMap.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        valueToPriority = new SparseArray<>();
        // The reverse table is derived from the forward one, so adding a pair to priorityToValue
        // is enough to keep both in step.
        Iterator<Priority> it = priorityToValue.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = it.next();
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value.intValue();
        }
        // Reached for any Priority without an entry, null included.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        // For example, fromValue(2) gives HIGHEST, while fromValue(3) ends here.
        throw new IllegalArgumentException(StringHelper.concatInt("Unknown Priority for value ", value));
    }
}
