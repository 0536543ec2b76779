/*
 * Static helpers that read one optional value from an org.json object and return null instead of
 * throwing. Null when the object is null, the key is absent, or the value is JSON null or of an
 * unusable kind.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Optional reads from server JSON: each gives null when the key is missing, JSON null or of
 * another type.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String getString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        // Non-string values are turned into text, so 42 gives "42" and true gives "true".
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    public static Boolean getBoolean(JSONObject json, String key) {
        // org.json's isNull also answers true for a missing key, so no separate has check is
        // needed here.
        if (json == null || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        // Only a real JSON boolean counts; the string "true" gives null.
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public static Integer getInteger(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            // Fractions are truncated toward zero, so 3.9 gives 3.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Numeric strings are accepted: "12" gives 12, while "12a" or "" fall into the
                // catch and give null.
                return Integer.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        // Gives null when the value is not an object, for example an array or a string.
        return json.optJSONObject(key);
    }
}
