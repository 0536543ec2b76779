package unnamed;

import android.os.Bundle;

/** Stand-in for an inlined Firebase analytics-connector internal: its listener type. */
public final class AnalyticsEvents {
    public interface MessageListener {
        void onMessage(int code, Bundle bundle);
    }
}
