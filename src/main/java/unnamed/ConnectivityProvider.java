package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Gives the analytics sender the system connectivity service.
 */
public final class ConnectivityProvider {
    public final ConnectivityManager connectivityManager;

    public ConnectivityProvider(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
