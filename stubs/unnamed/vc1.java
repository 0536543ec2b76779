package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an inlined Google services internal: reads every key and value of a settings provider. */
public final class vc1 {
    public final UriSettingsCache cache;

    public vc1(UriSettingsCache cache) {
        this.cache = cache;
    }

    public Map<String, String> a() {
        Cursor cursor = cache.resolver.query(cache.uri, UriSettingsCache.PROJECTION_COLUMNS, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            Map<String, String> settings = new HashMap<>();
            while (cursor.moveToNext()) {
                settings.put(cursor.getString(0), cursor.getString(1));
            }
            return settings;
        } finally {
            cursor.close();
        }
    }
}
