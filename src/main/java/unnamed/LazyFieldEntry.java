package unnamed;

import java.util.Map;

/**
 * Wraps a Map.Entry holding a LazyField. setValue replaces the message held by the
 * LazyField and returns the previous one.
 */
public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
  public Map.Entry<K, LazyField> entry;

  public LazyFieldEntry(Map.Entry entry, LazyFieldAccessor accessor) {
    this.entry = entry;
  }

  @Override
  public K getKey() {
    return entry.getKey();
  }

  @Override
  public Object getValue() {
    LazyField field = entry.getValue();
    if (field != null) {
      // reading the value of a lazy field is not supported
      throw new NoSuchMethodError();
    }
    return null;
  }

  @Override
  public Object setValue(Object value) {
    // Only MessageLite values are accepted, and anything else throws before the entry is touched.
    if (!(value instanceof MessageLite)) {
      throw new IllegalArgumentException(
          "LazyField now only used for MessageSet, "
              + "and the value of MessageSet must be an instance of MessageLite");
    }
    LazyFieldLite field = entry.getValue();
    MessageLite message = (MessageLite) value;
    MessageLite previous = field.value;
    // Drops the cached bytes so serialization cannot reuse the previous message's encoding.
    field.memoizedBytes = null;
    field.value = message;
    return previous;
  }
}
