/*
 * When run, takes the callback and the value of B() on the service's field a, and passes both to
 * O() on the object that a.t() returns.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceCallbackRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final MeasurementCallback callback;

    public ServiceCallbackRunnable(AppMeasurementDynamiteService service, MeasurementCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.service.a.t().O(this.callback, this.service.a.B());
    }
}
