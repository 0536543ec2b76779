/*
 * Holds one named event with its origin, enabled flag, registration timestamp and string
 * parameters; name and origin are checked non-null through Checks.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final boolean enabled;
    public final String name;
    public final String origin;
    public long timestamp;
    public final Map<String, String> params;

    public EventRecord(String name, String origin, boolean isActive, long dateRegistered, Map<String, String> parameters) {
        Checks.checkNotNull(name);
        Checks.checkNotNull(origin);
        this.name = name;
        this.origin = origin;
        this.enabled = isActive;
        this.timestamp = dateRegistered;
        // Copies the caller's map so later changes to it do not leak in; a null map becomes an
        // immutable empty map, so params is never null.
        if (parameters != null) {
            this.params = new HashMap<>(parameters);
        } else {
            this.params = Collections.emptyMap();
        }
    }
}
