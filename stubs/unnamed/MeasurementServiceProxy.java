package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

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

    /** No measurement service runs on this host, so every remote call fails. */
    @Override
    public List<Bundle> getConditionalProperties(String packageName, String name, AppInfo app) throws RemoteException {
        throw new RemoteException("measurement service not available");
    }

    @Override
    public void setUserProperty(PropertyValue value, AppInfo app) throws RemoteException {
        throw new RemoteException("measurement service not available");
    }
}
