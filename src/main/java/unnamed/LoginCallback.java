package unnamed;

import cz.dalrenix.eticket.v3.base.ui.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen that requires login closes when the user declines to log in.
 */
public final class LoginCallback implements Function0<Unit> {
    public final BaseActivity activity;

    public LoginCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
