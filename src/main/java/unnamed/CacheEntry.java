/*
 * Holds one named string value with its timestamp, persistence flag and expiry time.
 */
package unnamed;

public final class CacheEntry {

    public final String name;
    public boolean dirty;
    public final long expiresAt;
    public final boolean persistent;
    public final long timestamp;
    public final String value;

    /**
     * Short form for an entry that is not persistent and has an expiresAt of 0.
     */
    public CacheEntry(String name, String value, long timestamp) {
        this(name, value, timestamp, false, 0);
    }

    public CacheEntry(String name, String value, long timestamp, boolean persistent, long expiresAt) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        // Every new entry starts clean, and dirty is the only field that can change later.
        dirty = false;
        this.persistent = persistent;
        this.expiresAt = expiresAt;
    }
}
