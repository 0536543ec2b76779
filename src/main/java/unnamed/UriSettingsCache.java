/*
 * Keeps one cache of key/value settings per content Uri, read through a ContentResolver.
 * getInstance creates and registers instances under the class lock, and the constructor registers
 * a ContentObserver on the Uri. loadSettings reads the rows once and keeps the map, e looks a name
 * up in it, and clearInstances unregisters every observer and empties the registry.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UriSettingsCache implements zc1 {

    public static final String[] PROJECTION_COLUMNS = {"key", "value"};
    public static final Map<Uri, UriSettingsCache> instances = new ArrayMap<>();
    public final ContentObserver observer;
    public final ContentResolver resolver;
    public final List<xc1> listeners;
    /**
     * Volatile, so the unlocked first read in loadSettings sees a fully published map.
     */
    public volatile Map<String, String> settingsCache;
    public final Object lock;
    public final Uri uri;

    public UriSettingsCache(ContentResolver resolver, Uri uri) {
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);
        observer = new yc1(this);
        lock = new Object();
        listeners = new ArrayList();
        this.resolver = resolver;
        this.uri = uri;
        resolver.registerContentObserver(uri, false, observer);
    }

    public static UriSettingsCache getInstance(ContentResolver resolver, Uri uri) {
        UriSettingsCache cache;
        synchronized (UriSettingsCache.class) {
            Map map = instances;
            cache = (UriSettingsCache) ((SimpleArrayMap) map).get(uri);
            if (cache != null) {
                return cache;
            }

            // If construction throws SecurityException, null is returned and nothing is cached for
            // the Uri, so the next call tries again.
            try {
                cache = new UriSettingsCache(resolver, uri);
            } catch (SecurityException ignored) {
                return cache;
            }

            try {
                ((SimpleArrayMap) map).put(uri, cache);
            } catch (SecurityException ignored) {
                return cache;
            }

            return cache;
        }
    }

    public final Map<String, String> loadSettings() {
        Map settings = settingsCache;
        // Double-checked: the fast path skips the lock once a map is cached, and the second read
        // under the lock stops two threads from both loading.
        if (settings == null) {
            synchronized (lock) {
                settings = settingsCache;
                if (settings == null) {
                    // Disk reads are allowed only for the load, and the finally restores the
                    // previous policy even when the load fails.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();

                    try {
                        settings = (Map) r21.B(new vc1(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // A failed load stores null, so the next call tries again, and callers get
                        // an empty map in the meantime.
                        settings = null;
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }

                    settingsCache = settings;
                }
            }
        }

        return settings != null ? settings : Collections.emptyMap();
    }

    public static synchronized void clearInstances() {
        Iterator iterator = ((ArrayMap) instances).values().iterator();
        while (iterator.hasNext()) {
            UriSettingsCache cache = (UriSettingsCache) iterator.next();
            cache.resolver.unregisterContentObserver(cache.observer);
        }

        ((SimpleArrayMap) instances).clear();
    }

    @Override
    public final Object e(String name) {
        // Returns null for a name absent from the settings, or when loading failed.
        return (String) this.loadSettings().get(name);
    }
}
