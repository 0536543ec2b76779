package unnamed;

import java.util.List;

/** Stand-in for play-services-measurement's shaded protobuf-lite helper (not served): adds values to a list field, refusing nulls. */
public final class MessageLiteSupport {
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
