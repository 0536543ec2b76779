/*
 * Registers four measurement flags with defaults, using a factory bound to the measurement
 * package's URI. Only the remote-dynamite flag is kept, and a() returns its current value.
 */
package unnamed;

public final class MeasurementSdkFlags implements uj1 {
    public static final Flag<Boolean> allowRemoteDynamite3;

    static {
        FlagFactory flags = new FlagFactory(GmsPackages.uriFor("com.google.android.gms.measurement"));

        allowRemoteDynamite3 = flags.createBoolean("measurement.sdk.dynamite.allow_remote_dynamite3", true);
        flags.createBoolean("measurement.collection.init_params_control_enabled", true);
        flags.createBoolean("measurement.sdk.dynamite.use_dynamite3", true);
        flags.createLong("measurement.id.sdk.dynamite.use_dynamite", 0L);
    }

    @Override
    public final boolean a() {
        return allowRemoteDynamite3.get().booleanValue();
    }
}
