/*
 * Registers a boolean flag, defaulting to true, under the measurement package's flag URI, and
 * reports its current value from isEnabled, which reads the flag again on each call.
 */
package unnamed;

public final class AndroidIdDeleteFlag implements AndroidIdDeleteFeature {

    public static final Flag<Boolean> ANDROID_ID_DELETE_FLAG;

    static {
        FlagFactory factory = new FlagFactory(GmsPackages.uriFor("com.google.android.gms.measurement"));
        ANDROID_ID_DELETE_FLAG = factory.createBoolean("measurement.androidId.delete_feature", true);
        factory.createBoolean("measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean isEnabled() {
        return ANDROID_ID_DELETE_FLAG.get().booleanValue();
    }
}
