/*
 * Binder proxy for the client telemetry service interface named in the constructor. I0 passes the
 * data and a parcel from s() to i51.b, then sends that parcel as transaction 1 with flag 1
 * (one-way, no reply parcel) and recycles it in a finally block.
 */
package unnamed;

import com.google.android.gms.common.internal.TelemetryData;

import android.os.IBinder;
import android.os.Parcel;

public final class ClientTelemetryServiceProxy extends h51 implements p01 {
    public ClientTelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final void I0(TelemetryData data) {
        try {
            Parcel s = s();
            i51.b(s, data);
            try {
                a_4.transact(1, s, null, 1);
            } finally {
                s.recycle();
            }
        } catch (Throwable thrown) {
            // The throw here only satisfies the compiler, because sneakyThrow always throws before
            // returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
