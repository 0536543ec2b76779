package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import cz.dalrenix.eticket.v3.ui.main.MainActivity;

/**
 * A dynamic link that could not be read leaves MainActivity as it is; the failure is logged.
 */
public final class DynamicLinkCallback<TResult> implements OnFailureListener {
    public final MainActivity activity;

    public DynamicLinkCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log2.warning("handleDynamicLink: onFailure " + e);
    }
}
