/*
 * Bundles the Android context with the scanned ticket and a store of scan times that Kate script
 * text may draw on. Timestamps gives the last scan time for a scan id, and ScanStore wraps it.
 */
package unnamed;

import android.content.Context;

/**
 * What a Kate script's text may refer to: the scanned ticket and when it was last scanned.
 */
public final class ScriptContext {

    public interface Timestamps {
        /**
         * Returns a boxed Long, so an implementation may answer null.
         */
        Long getTimestamp(String scanId);
    }

    public static final class Ticket {
        public final String scanId;
        public final int scanIntervalSeconds;

        public Ticket(String scanId, int scanIntervalSeconds) {
            this.scanId = scanId;
            this.scanIntervalSeconds = scanIntervalSeconds;
        }
    }

    public static final class ScanStore {
        public final Timestamps timestamps;

        public ScanStore(Timestamps timestamps) {
            this.timestamps = timestamps;
        }
    }

    public final Context context;
    public final Ticket ticket;
    public final ScanStore scanStore;

    public ScriptContext(Context context, Ticket ticket, ScanStore scanStore) {
        this.context = context;
        this.ticket = ticket;
        this.scanStore = scanStore;
    }
}
