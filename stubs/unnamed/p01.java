package unnamed;

import com.google.android.gms.common.internal.TelemetryData;

/** Stand-in for an inlined Google services internal: the client telemetry service. */
public interface p01 {
    void I0(TelemetryData data);
}
