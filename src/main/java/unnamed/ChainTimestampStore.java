/*
 * Singleton that decides whether data for a chain id is stale. It compares a timestamp from the
 * shared ChainTimestampCache against an offset given in seconds. getInstance lazily creates the
 * store, and the store's constructor lazily creates the cache. Both use double-checked locking on
 * their class. ChainIdTimestamp pairs an id with a timestamp for its toString text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class ChainTimestampStore {
    public static final String TAG;
    public static ChainTimestampStore instance;
    public final Context appContext;
    public final ChainTimestampCache cache;

    static {
        TAG = "v14";
    }

    public ChainTimestampStore(Context context) {
        // Keeps the application context rather than the caller's, because the singleton outlives
        // whatever context first created it.
        this.appContext = context.getApplicationContext();
        if (ChainTimestampCache.instance == null) {
            synchronized (ChainTimestampCache.class) {
                if (ChainTimestampCache.instance == null) {
                    ChainTimestampCache.instance = new ChainTimestampCache(this.appContext);
                }
            }
        }
        this.cache = ChainTimestampCache.instance;
    }

    public static ChainTimestampStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ChainTimestampStore.class) {
                if (instance == null) {
                    instance = new ChainTimestampStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true for an empty id, for a null or non-positive offset (which is also logged), or
     * when no timestamp is cached. For example, with a stored 1,000,000 ms and an offset of 60 the
     * data stays fresh through 1,060,000 ms.
     */
    public boolean isStale(String str, Integer num) {
        if (TextUtils.isEmpty(str) || num == null || num.intValue() <= 0) {
            String str2 = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(": Chain ID or offset wrong. ChainId: ");
            sb.append(str);
            sb.append(", offset: ");
            sb.append(num);
            Log2.log(sb.toString());
            return true;
        }
        // The offset is given in seconds
        Long timestamp = this.cache.getTimestamp(str);
        // The offset is widened to long before being multiplied by 1000, so large offsets do not
        // overflow int arithmetic.
        if (timestamp != null && timestamp.longValue() + (((long) num.intValue()) * 1000L) >= System.currentTimeMillis()) {
            return false;
        }
        return true;
    }

    public static class ChainIdTimestamp {
        public final String chainId;
        public final Long timestamp;

        public ChainIdTimestamp(String str, Long l) {
            this.chainId = str;
            this.timestamp = l;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ChainIdTimestamp{mChainId='");
            sb.append(this.chainId);
            sb.append('\'');
            sb.append(", mTimestamp=");
            sb.append(this.timestamp);
            sb.append('}');
            return sb.toString();
        }
    }
}
