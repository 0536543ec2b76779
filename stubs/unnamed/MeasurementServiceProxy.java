package unnamed;

import android.os.IBinder;

/** Stand-in for an inlined Google measurement internal: the measurement service across a binder. */
public final class MeasurementServiceProxy implements MeasurementService {
    private final IBinder binder;

    public MeasurementServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
