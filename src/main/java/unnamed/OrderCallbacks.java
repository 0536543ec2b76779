package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The outcome of an order sent in the background: success (onStart, once the server took it) or
 * a failure, each told to the user through OrderResultNotifier.
 */
public abstract class OrderCallbacks implements RequestCallbacks {
    public final Context context;

    public OrderCallbacks(Context context) {
        this.context = context;
    }

    /** The server took the order. */
    public abstract void onStart();

    @Override
    public void onNetworkError() {
        OrderResultNotifier.notifyError(context, null, null, context.getString(R.string.error_connection_message), new Bundle());
    }

    @Override
    public void onTimeout() {
        onNetworkError();
    }

    @Override
    public void onServerError(String errorCode, String message, String detail, Bundle extras) {
        OrderResultNotifier.notifyError(context, errorCode, message, detail, extras);
    }

    @Override
    public void onParseError() {
        OrderResultNotifier.notifyError(context, null, null, null, new Bundle());
    }
}
