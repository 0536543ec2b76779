package unnamed;

import android.os.Bundle;

/** Stand-in for an inlined Google measurement internal: the measurement SDK's listener type. */
public final class MeasurementSdk {
    public interface EventListener {
        void onEvent(String origin, String eventName, Bundle params, long timestamp);
    }
}
