package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Tells whether the device is rooted: an su binary on one of the usual paths.
 */
public class RootChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su"};
    public final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    public Boolean check() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
