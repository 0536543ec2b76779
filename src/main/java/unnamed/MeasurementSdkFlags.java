package unnamed;

public final class MeasurementSdkFlags implements uj1 {
    public static final jd1<Boolean> allowRemoteDynamite3;

    static {
        od1 flags = new od1(gd1.a("com.google.android.gms.measurement"));

        // Only this flag is kept in a field and read by a(); no reference to the other three is
        // kept.
        allowRemoteDynamite3 = flags.c("measurement.sdk.dynamite.allow_remote_dynamite3", true);
        flags.c("measurement.collection.init_params_control_enabled", true);
        flags.c("measurement.sdk.dynamite.use_dynamite3", true);
        flags.a("measurement.id.sdk.dynamite.use_dynamite", 0L);
    }

    @Override
    public final boolean a() {
        return allowRemoteDynamite3.d().booleanValue();
    }
}
