package com.google.android.gms.measurement.internal;

import unnamed.MeasurementCallback;

/**
 * Stand-in for play-services-measurement's dynamite service (not served): its measurement host
 * {@code a}, whose {@code t()} hands values to callbacks and whose {@code B()} is the app instance id.
 */
public class AppMeasurementDynamiteService {
    public final Host a = new Host();

    public static class Host {
        private final Utils utils = new Utils();
        public String appInstanceId;

        public Utils t() {
            return utils;
        }

        public String B() {
            return appInstanceId;
        }
    }

    public static class Utils {
        public MeasurementCallback lastCallback;
        public Object lastValue;

        public void O(MeasurementCallback callback, Object value) {
            lastCallback = callback;
            lastValue = value;
        }
    }
}
