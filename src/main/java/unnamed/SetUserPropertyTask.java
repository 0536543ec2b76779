package unnamed;

public final class SetUserPropertyTask implements Runnable {
    public final MeasurementService owner;
    public final boolean clearValue;
    public final PropertyValue value;
    public final PropertyCallback callback;

    public SetUserPropertyTask(MeasurementService owner, boolean clearValue, PropertyValue value, PropertyCallback callback) {
        this.owner = owner;
        this.clearValue = clearValue;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final MeasurementService owner = this.owner;
        final EventData currentEvent = owner.currentEvent;
        // Without a current event there is nothing to attach the property to, so the data is
        // dropped and logged.
        if (currentEvent == null) {
            owner.getLogger().error.log("Discarding data. Failed to set user property");
        } else {
            // When clearValue is set, null is passed in place of value; flush runs only after the
            // set.
            owner.setUserProperty(currentEvent, this.clearValue ? null : this.value, this.callback);
            this.owner.flush();
        }

    }
}
