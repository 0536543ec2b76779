package unnamed;

import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;

import java.util.Map;

/**
 * Wraps a Map.Entry holding a LazyField. setValue replaces the message held by the
 * LazyField and returns the previous one.
 */
public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
  public Map.Entry<K, LazyFieldLite> entry;

  public LazyFieldEntry(Map.Entry entry, Object accessor) {
    this.entry = entry;
  }

  @Override
  public K getKey() {
    return entry.getKey();
  }

  @Override
  public Object getValue() {
    LazyFieldLite field = entry.getValue();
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
    // setValue drops the cached bytes, so serialization cannot reuse the previous message's
    // encoding, and returns the previous message.
    return field.setValue(message);
  }
}
