// Stands in for Firebase Remote Config's parameter reader (not served): values are read from the
// active configs, then from the defaults.
package unnamed;

import java.util.regex.Pattern;

public final class ConfigParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activeConfigs;
    public final ConfigCache defaultConfigs;

    public ConfigParameterHandler(ConfigCache activeConfigs, ConfigCache defaultConfigs) {
        this.activeConfigs = activeConfigs;
        this.defaultConfigs = defaultConfigs;
    }

    public static ConfigCacheEntry getConfigs(ConfigCache cache) {
        return cache.current();
    }

    /** The value as a number, or null when the key is absent or no number. */
    public static Double getDouble(ConfigCache cache, String key) {
        ConfigCacheEntry entry = cache.current();
        if (entry == null || !entry.configs.has(key)) {
            return null;
        }
        try {
            return Double.valueOf(entry.configs.getString(key));
        } catch (org.json.JSONException | NumberFormatException e) {
            return null;
        }
    }
}
