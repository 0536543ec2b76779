package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app's local broadcasts about valuables and errors.
 */
public final class IntentFlags {
    public static int flags;

    private IntentFlags() {
    }

    public static void notifyValuablesChanged(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("valuable_changed"));
    }

    public static void notifyChanged(Context context) {
        notifyValuablesChanged(context);
    }

    public static void notifyFatalError(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("error_fatal_general"));
    }

    /**
     * Hands the server's error on to the open screen, which shows it ("error_server").
     */
    public static void notifyServerError(Context context, String text) {
        Intent intent = new Intent("error_server");
        intent.putExtra("err_text", text);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Asks the open screen to offer the user the coupon.
     */
    public static void showCoupon(Context context, CouponType type) {
        Intent intent = new Intent("show_coupon");
        intent.putExtra("coupon_type", type.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
