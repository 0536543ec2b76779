/*
 * Wraps a two-level string map, keeping the passed map by reference.
 */
package unnamed;

import java.util.Map;

public final class StringMapHolder {
    public final Map<String, Map<String, String>> entries;

    public StringMapHolder(Map<String, Map<String, String>> map) {
        this.entries = map;
    }
}
