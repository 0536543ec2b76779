package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

/** Stand-in for an inlined Google measurement internal: the client side of the connection to the measurement service. */
public class ServiceConnector {
    public MeasurementService boundService;
    public long lastServiceCall;
    private final AppLogger log = new AppLogger();
    private final MeasurementUtils utils = new MeasurementUtils();

    public AppLogger getLog() {
        return log;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    /** Notes the time of the last successful call, from which an idle connection is timed. */
    public void onServiceCall() {
        lastServiceCall = SystemClock.elapsedRealtime();
    }

    /** Sends a user property to the service; a null value clears it. */
    public void setUserProperty(MeasurementService service, PropertyValue value, AppInfo app) {
        try {
            service.setUserProperty(value, app);
        } catch (RemoteException e) {
            log.error.logWithException("Failed to send user property to the service", value, app, e);
        }
    }
}
