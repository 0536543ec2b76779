package unnamed;

import android.os.IInterface;

/** Stand-in for an inlined Google measurement internal: the measurement service's binder interface. */
public interface MeasurementService extends IInterface {
}
