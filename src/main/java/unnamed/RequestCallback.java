package unnamed;

import android.os.Bundle;

/**
 * How a screen hears that an order it sent failed: fatally, for want of a connection, with the
 * server's error (code, title, message), or because the app is too old.
 */
public interface RequestCallback {
    void onFatalError();

    void onNetworkError();

    void onError(String code, String title, String message, Bundle extras);

    void onUpdateRequired();
}
