package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's OptionsBundle (camera-core is not served): a fixed copy of configuration options. */
public class SettingsBuilder {
    public final Map<String, Object> options;

    private SettingsBuilder(Map<String, Object> options) {
        this.options = Collections.unmodifiableMap(new HashMap<>(options));
    }

    public static SettingsBuilder from(Defaults defaults) {
        return new SettingsBuilder(defaults.options);
    }
}
