package unnamed;

import android.database.ContentObserver;

/** Stand-in for an inlined Google services internal: on a change of the settings provider, drops the cached settings and tells the listeners. */
public final class yc1 extends ContentObserver {
    public final UriSettingsCache cache;

    public yc1(UriSettingsCache cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        synchronized (cache.lock) {
            cache.settingsCache = null;
        }
        synchronized (cache) {
            for (xc1 listener : cache.listeners) {
                listener.a();
            }
        }
    }
}
