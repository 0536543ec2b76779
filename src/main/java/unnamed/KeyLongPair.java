/*
 * Pairs a string key with a nullable Long value, and equality and hashing use both. The boolean
 * constructor stores true as 1 and false as 0, so ("a", true) equals ("a", 1L).
 */
package unnamed;

public class KeyLongPair {
    public String key;
    public Long timestamp;

    public KeyLongPair(String key, boolean value) {
        this(key, value ? 1L : 0L);
    }

    public KeyLongPair(String key, long value) {
        this.key = key;
        this.timestamp = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyLongPair)) {
            return false;
        } else {
            KeyLongPair e = (KeyLongPair) other;
            // The key is dereferenced without a check, so equals and hashCode require a non-null
            // key.
            if (!this.key.equals(e.key)) {
                return false;
            } else if (this.timestamp != null) {
                return this.timestamp.equals(e.timestamp);
            } else {
                return e.timestamp == null;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // A null value hashes as 0, matching equals, which treats two null values as equal.
        result = 31 * result + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        return result;
    }
}
