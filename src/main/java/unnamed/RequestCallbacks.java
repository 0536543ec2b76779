package unnamed;

import android.os.Bundle;

/**
 * Failure outcomes of a request to the app's JSON API.
 */
public interface RequestCallbacks {

    void onNetworkError();

    void onTimeout();

    void onServerError(String errorCode, String message, String detail, Bundle extras);

    void onParseError();
}
