package unnamed;

import android.os.Bundle;

/**
 * How a registration with the server failed.
 */
public interface RegistrationCallback {
    void onConnectionError();

    void onFatalError();

    void onServerError(String errorCode, String message, String detail, Bundle extras);

    void onNeedUpdate();
}
