/*
 * Runnable that sends a user property to the bound measurement service, or logs an error and drops
 * the data when no service is bound.
 */
package unnamed;

public final class SetUserPropertyTask implements Runnable {
    public final ServiceConnector owner;
    public final boolean clearValue;
    public final PropertyValue value;
    public final AppInfo callback;

    public SetUserPropertyTask(ServiceConnector owner, boolean clearValue, PropertyValue value, AppInfo callback) {
        this.owner = owner;
        this.clearValue = clearValue;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final ServiceConnector owner = this.owner;
        // Read once into a local so the null check and the call use the same reference.
        final MeasurementService currentEvent = owner.boundService;
        if (currentEvent == null) {
            owner.getLog().error.log("Discarding data. Failed to set user property");
        } else {
            // With clearValue set, null is sent instead of the value; onServiceCall runs only when
            // a service was bound.
            owner.setUserProperty(currentEvent, this.clearValue ? null : this.value, this.callback);
            this.owner.onServiceCall();
        }

    }
}
