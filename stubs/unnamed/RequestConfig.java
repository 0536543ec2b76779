package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's use-case configuration (camera-core is not served): option entries by
 * key, with the default entry under DEFAULT_KEY.
 */
public class RequestConfig {
    public static final Object DEFAULT_KEY = "camerax.core.useCase.defaultSessionConfig";

    public final Map<Object, UseCase.Entry> entries = new HashMap<>();

    public UseCase.Entry retrieve(Object key, UseCase.Entry fallback) {
        UseCase.Entry entry = entries.get(key);
        return entry != null ? entry : fallback;
    }
}
