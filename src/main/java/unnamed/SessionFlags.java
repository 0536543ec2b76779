/*
 * Creates three boolean measurement flags, each defaulting to true, under one package URI when the
 * class loads. Only the reset-check flag is kept and read. isEnabled always returns true, whatever
 * the flags hold.
 */
package unnamed;

public final class SessionFlags implements nk1 {
    public static final Flag<Boolean> checkOnResetFlag;

    static {
        final FlagFactory od1 = new FlagFactory(GmsPackages.uriFor("com.google.android.gms.measurement"));
        checkOnResetFlag = od1.createBoolean("measurement.client.sessions.check_on_reset_and_enable2", true);
        od1.createBoolean("measurement.client.sessions.check_on_startup", true);
        od1.createBoolean("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isCheckOnResetEnabled() {
        return checkOnResetFlag.get();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
