/*
 * Broadcasts the end of an order as an intent with ACTION, limited to this app's package. The
 * intent carries a success flag, and on failure a code, title and message, each of which may be
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Tells the app's screens how a background order ended, by a broadcast within the app.
 */
public final class OrderResultNotifier {
    public static final String ACTION = "cz.dalrenix.eticket.ORDER_RESULT";

    private OrderResultNotifier() {
    }

    public static void notifySuccess(Context context) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("success", true));
    }

    public static void notifyError(Context context, String code, String title, String message, Bundle extras) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("success", false)
                .putExtra("code", code)
                .putExtra("title", title)
                .putExtra("message", message);
        // Extras are merged last, so a bundle key such as "message" replaces the value set above.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }
}
