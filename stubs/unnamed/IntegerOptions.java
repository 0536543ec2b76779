package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;

/** Stand-in for CameraX's TagBundle (camera-core is not served): integer tags by name, attached to a capture. */
public class IntegerOptions {
    public static final IntegerOptions EMPTY = new IntegerOptions(Collections.<String, Integer>emptyMap());

    public final Map<String, Integer> map;

    public IntegerOptions(Map<String, Integer> map) {
        this.map = new ArrayMap<>();
        this.map.putAll(map);
    }

    public Integer get(String key) {
        return map.get(key);
    }
}
