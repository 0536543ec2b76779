// Stand-in for the YouTube Android Player API's service check (the YouTube player is another
// program, not served here): the service is there when the YouTube app is installed and enabled.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class jk2 {
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public static kk2 b(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(YOUTUBE_PACKAGE, 0);
            return info.enabled ? kk2.SUCCESS : kk2.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return kk2.SERVICE_MISSING;
        }
    }
}
