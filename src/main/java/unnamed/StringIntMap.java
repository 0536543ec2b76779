package unnamed;

import java.util.Map;

public class StringIntMap extends NamedValueMap {
    /**
     * Passes the given name-to-integer map unchanged to NamedValueMap.
     */
    public StringIntMap(Map<String, Integer> override) {
        super(override);
    }
}
