package unnamed;

import java.util.Map;

public class StringIntMap extends IntegerOptions {
    /**
     * Passes the given name-to-integer map unchanged to IntegerOptions.
     */
    public StringIntMap(Map<String, Integer> override) {
        super(override);
    }
}
