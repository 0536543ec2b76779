/*
 * Holds one snapshot of config values, an experiments array and a fetch time, and builds a
 * JSONObject form of them once in the constructor. fromJson reads that same form back. Equality,
 * hashing and toString all work from the JSON form.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCacheEntry {
    public static final Date EPOCH_DATE = new Date(0);
    private static final String EXPERIMENTS_KEY = "abt_experiments_key";
    private static final String FETCH_TIME_KEY = "fetch_time_key";
    private static final String NAMESPACE_KEY = "configs_key";
    public JSONArray experiments;
    public Date fetchTime;
    public JSONObject json;
    public JSONObject configs;

    public ConfigCacheEntry(JSONObject configs, Date fetchTime, JSONArray experiments) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(NAMESPACE_KEY, configs);
        // The fetch time is stored as epoch milliseconds, which fromJson reads back with getLong.
        object.put(FETCH_TIME_KEY, fetchTime.getTime());
        object.put(EXPERIMENTS_KEY, experiments);
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.json = object;
    }

    /**
     * Throws JSONException if any of the three keys is missing or holds the wrong type.
     */
    public static ConfigCacheEntry fromJson(JSONObject object) throws JSONException {
        return new ConfigCacheEntry(object.getJSONObject(NAMESPACE_KEY), new Date(object.getLong(FETCH_TIME_KEY)), object.getJSONArray(EXPERIMENTS_KEY));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigCacheEntry)) {
            return false;
        }
        // Compares the JSON text of both entries, since a ConfigCacheEntry's toString is its JSON
        // text.
        return this.json.toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return this.json.hashCode();
    }

    @Override
    public String toString() {
        return this.json.toString();
    }
}
