package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's MutableOptionsBundle (camera-core is not served): configuration options by id. */
public class Defaults {
    public final Map<String, Object> options = new HashMap<>();

    public static Defaults create() {
        return new Defaults();
    }
}
