/*
 * Runnable that asks the bound measurement service for conditional properties matching a package
 * and a name, converts the result to a list of Bundles and hands it to the result listener.
 * Because of the finally block, the listener is called on every path. It gets the converted list
 * on success, or an empty list when the service is not bound or the call throws RemoteException.
 * onServiceCall runs only after a successful call.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {

    public final ServiceConnector service;
    public final String packageName;
    public final String name;
    public final AppInfo callback;
    public final ResultListener resultHolder;

    public ConditionalPropertiesTask(ServiceConnector service, String packageName, String name, AppInfo callback, ResultListener resultHolder) {
        this.service = service;
        this.packageName = packageName;
        this.name = name;
        this.callback = callback;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        // Starts empty so that every early exit delivers an empty list.
        ArrayList<Bundle> list = new ArrayList<>();
        try {
            final ServiceConnector service = this.service;
            // Read once into a local variable so the null check and the remote call use the same
            // connection.
            final MeasurementService boundService = service.boundService;
            if (boundService == null) {
               service.getLog().error.log("Failed to get conditional properties; not connected to service", this.packageName, this.name);
                return;
            }

            list = BundleUtils.toBundleList(boundService.getConditionalProperties(this.packageName, this.name, this.callback));
            this.service.onServiceCall();
            return;

        } catch (RemoteException  e) {
            this.service.getLog().error.logWithException("Failed to get conditional properties; remote exception", this.packageName, this.name, e);
        } finally {
            this.service.getUtils().deliverBundles(this.resultHolder, list);
        }
    }
}
