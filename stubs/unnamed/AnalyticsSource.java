package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an inlined Google measurement internal: the measurement SDK that analytics events come from; it keeps its listeners and hands each event to them. */
public class AnalyticsSource {
    public final List<MeasurementSdk.EventListener> listeners = new ArrayList<>();

    public void register(MeasurementSdk.EventListener listener) {
        listeners.add(listener);
    }
}
