package unnamed;

public final class SessionFlags implements nk1 {
    public static final jd1<Boolean> checkOnResetFlag;

    static {
        final od1 od1 = new od1(gd1.a("com.google.android.gms.measurement"));
        // Defaults to true, and isCheckOnResetEnabled reads it again on every call.
        checkOnResetFlag = od1.c("measurement.client.sessions.check_on_reset_and_enable2", true);
        od1.c("measurement.client.sessions.check_on_startup", true);
        od1.c("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isCheckOnResetEnabled() {
        return checkOnResetFlag.d();
    }

    @Override
    public final boolean isEnabled() {
        // Always true, regardless of any flag value.
        return true;
    }
}
