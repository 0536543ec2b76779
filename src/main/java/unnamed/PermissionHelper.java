/*
 * Reports location access: a fine or coarse grant is enough, and canUseLocation also needs an
 * enabled location provider.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionHelper {
    public static boolean hasLocationPermission(Context context) {
        // Either grant suffices, so an app holding only coarse location passes.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Location may be asked for: the permission is granted and a location provider is on. */
    public static boolean canUseLocation(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; an empty list gives false.
        return hasLocationPermission(context) && manager != null && !manager.getProviders(true).isEmpty();
    }
}
