/*
 * Reports whether the delayed install referrer feature is on by reading a boolean flag that
 * defaults to false. The flag is registered against a package URI when the class loads, and
 * isAvailable always answers true.
 */
package unnamed;

public final class DelayedInstallReferrerFlag implements ReferrerFlags {
    public static final Flag<Boolean> delayedInstallReferrerFlag;

    @Override
    public final boolean isEnabled() {
        return delayedInstallReferrerFlag.get().booleanValue();
    }

    static {
        FlagFactory factory = new FlagFactory(GmsPackages.uriFor("com.google.android.gms.measurement"));
        Flag<Boolean> flag = factory.createBoolean("measurement.sdk.referrer.delayed_install_referrer_api", false);
        delayedInstallReferrerFlag = flag;
        factory.createLong("measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
