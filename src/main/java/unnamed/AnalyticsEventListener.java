/*
 * Relays measurement SDK events to the bridge's listener as message 3, each wrapped in a Bundle
 * holding name, timestampInMillis and the original params.
 */
package unnamed;

import android.os.Bundle;

/**
 * Forwards analytics events to {@link AnalyticsBridge}.
 */
public final class AnalyticsEventListener implements MeasurementSdk.EventListener {

    public final AnalyticsBridge bridge;

    public AnalyticsEventListener(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle params, long timestamp) {
        // Events with no origin, with origin "crash", or whose name is in
        // EventFilter.blockedEvents are dropped before any Bundle is built.
        if (origin == null || origin.equals("crash") ||
                EventFilter.blockedEvents.contains(eventName)) {
            return;
        }

        Bundle eventData = new Bundle();
        eventData.putString("name", eventName);
        eventData.putLong("timestampInMillis", timestamp);
        eventData.putBundle("params", params);

        AnalyticsMessageHandler messageHandler = (AnalyticsMessageHandler) bridge.listener;
        messageHandler.onMessage(3, eventData);
    }
}
