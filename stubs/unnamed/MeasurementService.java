package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Stand-in for an inlined Google measurement internal: the measurement service's binder interface. */
public interface MeasurementService extends IInterface {
    List<Bundle> getConditionalProperties(String packageName, String name, AppInfo app) throws RemoteException;

    void setUserProperty(PropertyValue value, AppInfo app) throws RemoteException;
}
