package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an inlined library message type that StringHelper.mergeMessages merges: named
 * fields, where a merged message's set fields replace the base's.
 */
public class Message {
    public final Map<String, Object> fields;

    public Message(Map<String, Object> fields) {
        this.fields = new LinkedHashMap<>(fields);
    }

    public static Builder toBuilder(Message message) {
        return new Builder(message.fields);
    }

    public static final class Builder {
        private final Map<String, Object> fields;

        Builder(Map<String, Object> fields) {
            this.fields = new LinkedHashMap<>(fields);
        }

        public Builder mergeFrom(Message other) {
            fields.putAll(other.fields);
            return this;
        }

        public Message build() {
            return new Message(fields);
        }
    }
}
